package belmevo.app.ui.user;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import app.core.ui.user.container.AppContainer;
import app.user.UserInfo;
import belmevo.app.start.AppDriver;
import belmevo.app.ui.user.userentrance.UserEntranceActivity;

/**
 * What the account tests do as a person: come to the entrance from the app's start, fill a screen's inputs in
 * order, read the app's session.
 */
final class AccountSteps {
    private AccountSteps() {
    }

    /**
     * From the launcher through the first-run guide, whose start button brings a new user to the entrance.
     */
    static void openEntrance(AppDriver driver) {
        driver.launch();
        driver.tap("Get started");
        assertScreen(driver, UserEntranceActivity.class);
    }

    static void assertScreen(AppDriver driver, Class<? extends Activity> screen) {
        Activity current = driver.current();
        assertEquals(driver.describe(), screen, current == null ? null : current.getClass());
    }

    /**
     * Types into the screen's n-th input (1 for the first), counted from the top.
     */
    static void fill(AppDriver driver, int nth, String text) {
        List<Integer> inputs = new ArrayList<>();
        for (String line : driver.describe().split("\n")) {
            if (line.startsWith("[") && line.contains(" input \"")) {
                inputs.add(Integer.parseInt(line.substring(1, line.indexOf(']'))));
            }
        }
        driver.type(inputs.get(nth - 1), text);
    }

    /**
     * The address of the user the app holds as signed in, or null.
     */
    static String signedInEmail() {
        UserInfo user = AppContainer.getInstance().getSession().getUserInfo();
        return user == null ? null : user.getEmail();
    }
}
