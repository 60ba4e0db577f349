/*
 * Checks four outcomes of lookups end to end through AppDriver and its server: a number in the
 * clipboard offered when the list comes back, the captcha when the lookup service blocks, the
 * error when the network is off, and the rating hint after a delivery. Each test starts on the
 * tracking tab with a new driver and stops it afterwards. Mid-test the server is changed through
 * driver.server.getTrack() (its lookup limit, new events) or the network is switched. The effect
 * is then read from describe(), the recorded lookups and the stored records.
 */
package belmevo.app.ui.track.lookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.List;

import belmevo.app.server.TrackService;
import belmevo.app.start.AppDriver;

/**
 * What comes of the lookups, from the app's start (jobs 27 to 30): a number found in the clipboard offered to add,
 * the picture captcha once the lookup service blocks, the message when it cannot be reached, and the hint to rate
 * the app once a followed parcel is delivered.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LookupOutcomesTest {
    /**
     * One driver per test, created in setUp and stopped in tearDown.
     */
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        LookupSteps.toTrackingTab(driver);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /**
     * Comes back to the tracking tab from another screen, as after copying something elsewhere.
     */
    private void returnToTheList() {
        // Opening the input screen and pressing back makes the main screen come back. The
        // clipboard checks below rely on that return.
        driver.tap("add_button");
        driver.back();
    }

    /**
     * Job 27: a message with a tracking number in the clipboard: back on the list the app offers to add the number;
     * with a memo typed, OK adds it and shows its result. The same text is not offered again, nor a number on the
     * list already.
     */
    @Test
    public void offersTheNumberFoundInTheClipboard() {
        driver.copy("Your parcel LX123456785DE is on its way");
        returnToTheList();
        LookupSteps.assertScreen(driver, "CopyTrackNoActivity");
        // The dialog's input holds only the number, picked out from the words around it in the
        // copied text.
        assertTrue(driver.describe(), driver.describe().contains("input \"LX123456785DE\""));
        // The empty input is the memo field, told apart from the one that already holds the
        // number.
        LookupSteps.type(driver, "input \"\"", "Books");
        driver.tap("OK");

        LookupSteps.assertScreen(driver, "TrackResultActivity");
        String screen = driver.describe();
        assertTrue(screen, screen.contains("Books"));
        assertTrue(screen, screen.contains("Pick up"));
        assertEquals("Books", LookupSteps.record("LX123456785DE").getRemark());

        // Back from the result and returned again with the same clipboard text: the main screen
        // stays, so that text is not offered twice.
        driver.back();
        returnToTheList();
        LookupSteps.assertScreen(driver, "YQMainActivity");
        // New text, but its number is on the list already, so again nothing is offered.
        driver.copy("Tracking: LX123456785DE");
        returnToTheList();
        LookupSteps.assertScreen(driver, "YQMainActivity");
    }

    /**
     * Job 28: once the lookup service blocks the app (code -8), a captcha picture is shown; a wrong code brings
     * another picture, the right one lets the numbers be looked up again.
     */
    @Test
    public void solvesTheCaptchaWhenLookupsAreBlocked() {
        TrackService track = driver.server.getTrack();
        // With a limit of 0 the very first lookup gets the blocked answer.
        track.setLookupLimit(0);
        LookupSteps.addNumbers(driver, "1Z999AA10123456784", null);
        LookupSteps.assertScreen(driver, "YQFragmentActivity");
        assertTrue(driver.describe(), driver.describe().contains("Enter the characters shown in the image"));
        // The wrong code is chosen from the current picture's text so it can never match by
        // chance: "1111" if the text is "0000", else "0000".
        String first = track.lastCaptchaText();
        LookupSteps.type(driver, "input", first.equals("0000") ? "1111" : "0000");
        driver.tap("OK");
        LookupSteps.assertScreen(driver, "YQFragmentActivity");
        // A wrong answer brings a new picture, so its text is read again rather than reusing the
        // first.
        String second = track.lastCaptchaText();
        assertTrue(second != null);
        // The number is kept after the blocked lookup but has no note yet.
        assertNull(LookupSteps.record("1Z999AA10123456784").getNote());

        LookupSteps.type(driver, "input", second);
        driver.tap("OK");
        LookupSteps.assertScreen(driver, "TrackResultActivity");
        String screen = driver.describe();
        assertTrue(screen, screen.contains("Delivered, front door"));
        List<List<String>> asked = track.getLookups();
        // Two requests in all, the blocked one and the one after the right code; the last asked
        // for this number alone.
        assertEquals("[1Z999AA10123456784]", asked.get(asked.size() - 1).toString());
        assertEquals(2, asked.size());
    }

    /**
     * Job 29: with the phone offline a lookup ends in a message; the number stays on the list, and once the phone
     * is online again a pull on its result looks it up.
     */
    @Test
    public void saysSoWhenTheLookupFails() throws Exception {
        // Offline before adding, so the first lookup already fails.
        driver.network(false);
        LookupSteps.addNumbers(driver, "RR555555555GB", null);
        LookupSteps.assertScreen(driver, "TrackRetActivity");
        String message = driver.describe();
        assertTrue(message, message.contains("Error"));
        assertTrue(message, message.contains("Something went wrong. Please try again later."));
        // OK on the error dialog goes on to the result screen, and the number was kept despite the
        // failure.
        driver.tap("OK");
        LookupSteps.assertScreen(driver, "TrackResultActivity");
        assertTrue(LookupSteps.record("RR555555555GB") != null);

        driver.network(true);
        // scroll(false) is the pull on the result. The returned-to-sender event shows the lookup
        // went through once online.
        driver.scroll(false);
        String screen = driver.describe();
        assertTrue(screen, screen.contains("Item returned to sender"));
    }

    /**
     * Job 30: a parcel followed while in transit and then delivered brings the hint to rate the app on the list;
     * it opens the rating. A parcel added when it was delivered already brings none.
     */
    @Test
    public void hintsToRateTheAppOnceAParcelIsDelivered() {
        // A parcel that was delivered already when added gives no hint on the list.
        LookupSteps.addNumbers(driver, "1Z999AA10123456784", null);
        driver.back();
        assertFalse(driver.describe(), driver.describe().contains("rate it"));

        LookupSteps.addNumbers(driver, "RR123456789CN", null);
        // The delivered event is added on the server after the number was added in transit, so
        // only the next lookup can bring it.
        driver.server.getTrack().addEvent("RR123456789CN", TrackService.DELIVERED, "Delivered", "Columbus", "United States");
        // The pull on the result looks the number up again and shows the delivered state.
        driver.scroll(false);
        assertTrue(driver.describe(), driver.describe().contains("Delivered"));
        driver.back();

        String list = driver.describe();
        assertTrue(list, list.contains("Your package has arrived. Enjoying the app? Tap here to rate it."));
        driver.tap("rate it");
        String rating = driver.describe();
        assertTrue(rating, rating.contains("Feedback"));
        driver.tap("Cancel");
        // Cancel on the feedback dialog takes the hint off the list as well.
        assertFalse(driver.describe().contains("rate it"));
    }
}
