/*
 * Drives the account screens the way a person would, for the UI tests of the other classes. Every
 * lookup reads the text dump from driver.describe(), where a line for a view begins with its index
 * in square brackets; the index parsed from that line is what tap(int) and type(int) take.
 * openEntrance is the start of signIn, and logIn and fill expect the login screen's inputs in
 * top-down order. signedInEmail skips the UI and reads the session held by the AppContainer
 * singleton.
 */
package belmevo.app.ui.user;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import app.core.ui.user.container.AppContainer;
import app.user.UserInfo;
import belmevo.app.start.AppDriver;
import belmevo.app.ui.user.setting.SettingActivity;
import belmevo.app.ui.user.userentrance.UserEntranceActivity;

/**
 * What the account tests do as a person: come to the entrance from the app's start, fill a screen's inputs in
 * order, read the app's session.
 */
public final class AccountSteps {
    /**
     * Only static helpers, so no instance is ever made.
     */
    private AccountSteps() {
    }

    /**
     * From the launcher through the first-run guide, whose start button brings a new user to the entrance.
     */
    static void openEntrance(AppDriver driver) {
        driver.launch();
        // A fresh app shows the first-run guide, so this tap must come right after launch.
        driver.tap("Get started");
        assertScreen(driver, UserEntranceActivity.class);
    }

    /**
     * Signs in from the start with address and password and opens the Me tab.
     */
    static void signIn(AppDriver driver, String email, String password) {
        openEntrance(driver);
        logIn(driver, email, password);
        // Checking the session before leaving the login screen makes a failed sign-in fail here,
        // not at a later tap.
        assertEquals(email, signedInEmail());
        driver.tap("Account");
    }

    /**
     * From the entrance, signs in on the login screen with address and password.
     */
    public static void logIn(AppDriver driver, String email, String password) {
        driver.tap("#btn_log_in");
        // Inputs are counted from the top: on the login screen the first is the address and the
        // second the password.
        fill(driver, 1, email);
        fill(driver, 2, password);
        driver.tap("Button \"Sign in\"");
    }

    /**
     * Past the entrance (as a guest, when not signed in), the Me tab, then its settings row at the end of the list.
     */
    public static void openSettings(AppDriver driver) {
        // The entrance may be on top after the first run; going back leaves it as a guest.
        if (driver.current() instanceof UserEntranceActivity) {
            driver.back();
        }
        driver.tap("Account");
        // Scrolls down at most five times, stopping as soon as the settings row is in the dump.
        for (int i = 0; i < 5 && !driver.describe().contains("LinearLayout \"Settings\""); i++) {
            driver.scroll(true);
        }
        driver.tap("\"Settings\"");
        assertScreen(driver, SettingActivity.class);
    }

    /**
     * Taps the n-th view (1 for the first) whose label contains the text.
     */
    static void tapNth(AppDriver driver, String text, int nth) {
        int seen = 0;
        for (String line : driver.describe().split("\n")) {
            // The counter rises only on view lines that contain the text, so nth 2 with matches at
            // [3] and [7] taps view 7; an nth of zero or less never matches and ends in the
            // exception.
            if (line.startsWith("[") && line.contains(text) && ++seen == nth) {
                driver.tap(Integer.parseInt(line.substring(1, line.indexOf(']'))));
                return;
            }
        }
        throw new IllegalStateException("No " + nth + ". \"" + text + "\" on\n" + driver.describe());
    }

    static void assertScreen(AppDriver driver, Class<? extends Activity> screen) {
        Activity current = driver.current();
        // The screen dump is the failure message, and a missing activity compares as null, so both
        // cases fail with the screen in view.
        assertEquals(driver.describe(), screen, current == null ? null : current.getClass());
    }

    /**
     * Types into the screen's n-th input (1 for the first), counted from the top.
     */
    static void fill(AppDriver driver, int nth, String text) {
        List<Integer> inputs = new ArrayList<>();
        for (String line : driver.describe().split("\n")) {
            // Only lines marked as inputs are kept, in dump order, which is top to bottom on the
            // screen.
            if (line.startsWith("[") && line.contains(" input \"")) {
                inputs.add(Integer.parseInt(line.substring(1, line.indexOf(']'))));
            }
        }
        // Asking for more inputs than the screen has fails with the dump; an nth of zero passes
        // this check and fails in get(-1).
        if (inputs.size() < nth) {
            throw new IllegalStateException("No input " + nth + " on\n" + driver.describe());
        }
        driver.type(inputs.get(nth - 1), text);
    }

    /**
     * The address of the user the app holds as signed in, or null.
     */
    static String signedInEmail() {
        // The session object is read directly, so the answer holds even when no screen shows the
        // account.
        UserInfo user = AppContainer.getInstance().getSession().getUserInfo();
        return user == null ? null : user.getEmail();
    }
}
