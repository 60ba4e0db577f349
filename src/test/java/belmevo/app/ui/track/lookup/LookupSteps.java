/*
 * Shared steps for the tracking tests, all driven through AppDriver's text description of the
 * screen: describe() gives lines that are searched, and tap() and type() act on what matches.
 * toTrackingTab has to run first on a new driver. typeNumbers and addNumbers build on it, while
 * record reads straight from the app's data layer, not from the screen.
 */
package belmevo.app.ui.track.lookup;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import belmevo.app.application.dagger.AppComponent;
import belmevo.app.start.AppDriver;
import belmevo.app.trackrecorddal.TrackRecord;

/**
 * What the tracking tests do as a person: come from the app's start to the tracking tab, add numbers on the input
 * screen, look at a screen; and what the app keeps of a number.
 */
final class LookupSteps {
    /**
     * Static helpers only; never instantiated.
     */
    private LookupSteps() {
    }

    /**
     * From the launcher past the first-run guide (its close button) to the tracking tab.
     */
    static void toTrackingTab(AppDriver driver) {
        // Launch, close the first-run guide by its icon, clear any hint, then check the main
        // screen so a changed start fails here rather than in a later step.
        driver.launch();
        driver.tap("(icon)");
        dismissHint(driver);
        assertScreen(driver, "YQMainActivity");
    }

    /**
     * Taps away the first-run hint that points at a button of the screen, when there is one.
     */
    static void dismissHint(AppDriver driver) {
        // Checking first makes this a no-op on screens without a hint, so it can follow any step.
        if (driver.describe().contains("PromptView")) {
            driver.tap("PromptView");
        }
    }

    /**
     * Opens the input screen with the add button and types the numbers (several go one a line, in batch mode) and
     * the memo.
     */
    static void typeNumbers(AppDriver driver, String numbers, String memo) {
        driver.tap("add_button");
        dismissHint(driver);
        assertScreen(driver, "TrackInputActivity");
        // The toolbar's first item switches between one number and several, one a line (once automatic carrier
        // detection is off, which dismissing its hint did); the screen opens in the mode used last.
        String field = numbers.contains("\n") ? "#numbers_input" : "#number_input";
        // If the wanted field isn't on the screen, the screen is in the other mode, and one menu
        // tap switches it.
        if (!driver.describe().contains(field)) {
            driver.chooseMenu("Detect carrier automatically");
        }
        type(driver, field, numbers);
        // A null memo leaves the memo field as it is.
        if (memo != null) {
            type(driver, "#memo_input", memo);
        }
    }

    /**
     * Adds the numbers with the memo and sends them to be looked up.
     */
    static void addNumbers(AppDriver driver, String numbers, String memo) {
        typeNumbers(driver, numbers, memo);
        driver.tap("#query_button");
        dismissHint(driver);
    }

    /**
     * Types into the input whose description contains the text (e.g. its "#id").
     */
    static void type(AppDriver driver, String which, String text) {
        // Inputs appear in describe() as lines starting with "[index]". The first such line that
        // holds the text gives the index, e.g. "[3] ... #memo_input" types into input 3. Only the
        // first match is used, so the text should pick out one input.
        for (String line : driver.describe().split("\n")) {
            if (line.startsWith("[") && line.contains(which)) {
                driver.type(Integer.parseInt(line.substring(1, line.indexOf(']'))), text);
                return;
            }
        }
        // No match fails with the whole screen in the message, so the cause is visible.
        throw new IllegalStateException("No input " + which + " on\n" + driver.describe());
    }

    static void assertScreen(AppDriver driver, String activity) {
        Activity current = driver.current();
        // The screen description is the failure message. A null current activity compares as null
        // and so fails against any name.
        assertEquals(driver.describe(), activity, current == null ? null : current.getClass().getSimpleName());
    }

    /**
     * The record the app keeps of the number, or null.
     */
    static TrackRecord record(String number) {
        // Reads the data layer directly, so it sees what was kept even when the screen doesn't
        // show it.
        return AppComponent.getInstance().getTrackRecordDal().findRecord(number);
    }
}
