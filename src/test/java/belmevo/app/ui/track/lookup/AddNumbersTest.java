/*
 * Drives the app under Robolectric from launch to the input screen and checks what adding tracking
 * numbers does. It covers a single number with a memo and a chosen category, a batch of three, a
 * batch over ten that needs confirming, the tracking quota, and input that holds no valid number.
 * Each test gets its own AppDriver in setUp, already moved to the tracking tab by
 * LookupSteps.toTrackingTab, and stops it in tearDown. Checks read three places: the screen text
 * from driver.describe(), the lookups the server behind driver.server recorded, and the
 * TrackRecord the app's data layer keeps.
 */
package belmevo.app.ui.track.lookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import belmevo.app.application.dagger.AppComponent;
import belmevo.app.start.AppDriver;
import belmevo.app.trackrecorddal.TrackRecord;

/**
 * Job 11, from the app's start: numbers typed on the input screen, with a memo for a single one, are kept and looked
 * up; then the rules of the input: at most ten at a time, the tracking quota, and numbers that cannot be.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AddNumbersTest {
    /**
     * A new driver for each test; every step and check of a test goes through it.
     */
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        // Every test starts from the main screen's tracking tab, past the first-run guide, so the
        // steps below assume that screen.
        LookupSteps.toTrackingTab(driver);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void addsOneNumberWithItsMemoAndTagAndShowsItsResult() {
        // The text has no newline, so typeNumbers uses the single-number field. The number is
        // typed in lower case so the checks further down can show the app keeps it in capitals.
        LookupSteps.typeNumbers(driver, "rr123456789cn", "Gift for Anna");
        // The category row opens the categories; a parent shows its children.
        driver.tap("RelativeLayout");
        driver.tap("Fashion");
        driver.tap("Men's clothing");
        // The chosen child category shows on the input screen before the query, so the selection
        // is in place when the number is sent.
        assertTrue(driver.describe(), driver.describe().contains("Men's clothing"));
        driver.tap("#query_button");
        // The result screen may open under a first-run hint; clearing it keeps describe() showing
        // the result itself.
        LookupSteps.dismissHint(driver);

        LookupSteps.assertScreen(driver, "TrackResultActivity");
        String screen = driver.describe();
        assertTrue(screen, screen.contains("Gift for Anna"));
        assertTrue(screen, screen.contains("In transit"));
        assertTrue(screen, screen.contains("Arrived at International Service Center"));
        // The server was asked for the number as the app keeps it, in capitals.
        assertEquals(Arrays.asList("RR123456789CN"), driver.server.getTrack().getLookups().get(0));
        // The record is looked up by the capitalised form, which is the form the app keeps.
        TrackRecord record = LookupSteps.record("RR123456789CN");
        assertEquals("Gift for Anna", record.getRemark());
        // The version is only required to be set and above zero; its exact value is not checked.
        assertTrue(record.getVersion() != null && record.getVersion() > 0);
        // 10 is the category the record keeps for the child category tapped above.
        assertEquals(10, record.getCategory().intValue());

        // Back from the result is the list the number was added from, on the one main screen.
        driver.back();
        LookupSteps.assertScreen(driver, "YQMainActivity");
        // A single activity means back closed the result screen rather than stacking a second main
        // screen.
        assertEquals(1, driver.activities().size());
        assertTrue(driver.describe(), driver.describe().contains("RR123456789CN"));
    }

    @Test
    public void addsSeveralNumbersAtOnceToTheList() {
        // The newlines make typeNumbers switch to the several-numbers field; a null memo leaves
        // the memo field untouched.
        LookupSteps.addNumbers(driver, "1Z999AA10123456784\nLX123456785DE\nRR555555555GB", null);

        // Several numbers lead back to the list, each with what the lookup found.
        LookupSteps.assertScreen(driver, "YQMainActivity");
        assertEquals(1, driver.activities().size());
        String screen = driver.describe();
        assertTrue(screen, screen.contains("1Z999AA10123456784"));
        // Either text is accepted for the first number's row, as the list may show the latest
        // event's description or its place.
        assertTrue(screen, screen.contains("Delivered, front door") || screen.contains("Denver, CO, United States"));
        assertTrue(screen, screen.contains("LX123456785DE"));
        assertTrue(screen, screen.contains("RR555555555GB"));
        // get(0) is the first request the server received; all three numbers went in that one
        // request.
        List<String> asked = driver.server.getTrack().getLookups().get(0);
        assertEquals(3, asked.size());
        // No category was chosen on the screen, yet the two records keep different categories, 40
        // and 50.
        assertEquals(40, LookupSteps.record("1Z999AA10123456784").getCategory().intValue());
        assertEquals(50, LookupSteps.record("RR555555555GB").getCategory().intValue());
    }

    @Test
    public void takesTheFirstTenOfMoreNumbersOnceConfirmed() {
        // Builds twelve lines: %012d zero-pads i to twelve digits, so i = 0 gives JJD000000000000
        // and i = 11 gives JJD000000000011.
        StringBuilder numbers = new StringBuilder();
        for (int i = 0; i < 12; i++) {
            numbers.append(String.format("JJD%012d\n", i));
        }
        LookupSteps.addNumbers(driver, numbers.toString(), null);
        String dialog = driver.describe();
        // Only the presence of "10" in the dialog text is checked, not its wording.
        assertTrue(dialog, dialog.contains("10"));
        driver.tap("OK");

        // After OK exactly ten unfinished records exist, the first ten lines in order: index 9 is
        // kept and index 10 is dropped.
        assertEquals(10, AppComponent.getInstance().getTrackRecordDal().getUnfinishedRecords().size());
        assertTrue(LookupSteps.record("JJD000000000009") != null);
        assertNull(LookupSteps.record("JJD000000000010"));
    }

    @Test
    public void keepsToTheTrackingQuota() {
        // 38 numbers are tracked already; the default quota is 40.
        StringBuilder numbers = new StringBuilder();
        // Four batches of at most ten, so no batch raises the over-ten dialog. The inner bound
        // stops at 38, so the batches add 10, 10, 10 and 8 numbers, numbered 0 to 37.
        for (int batch = 0; batch < 4; batch++) {
            for (int i = 0; i < 10 && batch * 10 + i < 38; i++) {
                numbers.append(String.format("JJD%012d\n", batch * 10 + i));
            }
            LookupSteps.addNumbers(driver, numbers.toString(), null);
            // Emptied so each batch holds only its own numbers.
            numbers.setLength(0);
        }
        assertEquals(38, AppComponent.getInstance().getTrackRecordDal().getUnfinishedRecords().size());

        // 38 tracked plus these 3 would make 41, over the quota of 40, so the toast below reports
        // 40 - 38 = 2 left.
        LookupSteps.typeNumbers(driver, "1Z999AA10123456784\nLX123456785DE\nRR555555555GB", null);
        driver.tap("#query_button");

        // Three more would pass the quota: the app says how many are left and keeps the screen.
        LookupSteps.assertScreen(driver, "TrackInputActivity");
        assertEquals("You are tracking 38 numbers. You can add 2 more.", ShadowToast.getTextOfLatestToast());
        // None of the three is kept; the quota refuses the whole input, not only the numbers over
        // it.
        assertNull(LookupSteps.record("LX123456785DE"));
    }

    @Test
    public void refusesInputThatHoldsNoNumber() {
        // Empty text has no newline, so it goes to the single-number field.
        LookupSteps.typeNumbers(driver, "", null);
        driver.tap("#query_button");
        LookupSteps.assertScreen(driver, "TrackInputActivity");
        assertEquals("No tracking number found in the text", ShadowToast.getTextOfLatestToast());

        // The '#' makes the number invalid. The field is typed into directly because the input
        // screen is still open after the first refusal.
        LookupSteps.type(driver, "#number_input", "RR1234#56789CN");
        driver.tap("#query_button");
        assertEquals("Tracking numbers may contain only letters and digits", ShadowToast.getTextOfLatestToast());
        // Neither refusal reached the server; no lookup was recorded.
        assertTrue(driver.server.getTrack().getLookups().isEmpty());
    }
}
