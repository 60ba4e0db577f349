/*
 * Exercises a parcel's result screen through AppDriver: its events, swiping to other parcels, a
 * pull that looks it up again, translating events, choosing another carrier, the carrier's
 * website, and the pages that explain states. Each test starts on the tracking tab with a new
 * driver and adds its numbers with LookupSteps.addNumbers. It then checks describe(), the server's
 * recorded lookups, the stored records, and for links the intents leaving the app or the web
 * page's URL extra. Events are added on the server mid-test to see what a refresh brings.
 */
package belmevo.app.ui.track.lookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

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
import belmevo.app.uikit.activityandfragment.webview.WebViewActivity;

/**
 * The result page of a parcel, from the app's start (jobs 16 to 20): its events, the other parcels a swipe away and
 * a pull that looks it up again; its events translated and back; a carrier chosen instead of the detected one; the
 * carrier's website after a tip; and what the states mean.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ResultPageTest {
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
     * Job 16: a parcel of the list shows its events; a swipe goes on to the next parcel; pulling the page down looks
     * the parcel up again and shows what happened since.
     */
    @Test
    public void showsTheEventsSwipesOnAndRefreshesOneParcel() {
        LookupSteps.addNumbers(driver, "1Z999AA10123456784\nLX123456785DE", null);
        // Tapping the row by its number opens that parcel's result; a first-run hint may cover it.
        driver.tap("LX123456785DE");
        LookupSteps.dismissHint(driver);
        LookupSteps.assertScreen(driver, "TrackResultActivity");
        String screen = driver.describe();
        assertTrue(screen, screen.contains("Pick up"));
        assertTrue(screen, screen.contains("Die Sendung liegt in der Filiale zur Abholung bereit"));
        assertTrue(screen, screen.contains("München, Bayern, Deutschland"));

        // Added at once, the two may stand in either order: the other parcel is on one side.
        boolean left = true;
        try {
            driver.swipe(true);
        } catch (IllegalStateException lastOne) {
            left = false;
            driver.swipe(false);
        }
        String other = driver.describe();
        assertTrue(other, other.contains("1Z999AA10123456784"));
        assertTrue(other, other.contains("Delivered, front door"));
        // The reverse of the swipe that worked: after a successful swipe(true) this is
        // swipe(false), and the other way round.
        driver.swipe(!left);
        assertTrue(driver.describe().contains("LX123456785DE"));

        // The new event is added before the pull, so only a fresh lookup can show it.
        driver.server.getTrack().addEvent("LX123456785DE", TrackService.DELIVERED, "Die Sendung wurde zugestellt", "München", "Deutschland");
        // The count before the pull marks where the pull's requests begin in the list.
        int lookups = driver.server.getTrack().getLookups().size();
        driver.scroll(false);
        // The pull asks for this parcel alone.
        List<List<String>> asked = driver.server.getTrack().getLookups();
        assertTrue(asked.toString(), asked.size() > lookups);
        // Every request after the mark must ask for this number alone, however many requests the
        // pull made.
        for (List<String> numbers : asked.subList(lookups, asked.size())) {
            assertEquals(asked.toString(), "[LX123456785DE]", numbers.toString());
        }
        String refreshed = driver.describe();
        assertTrue(refreshed, refreshed.contains("Die Sendung wurde zugestellt"));
        assertTrue(refreshed, refreshed.contains("Delivered"));
    }

    /**
     * Job 17: the translate button shows the places of the Chinese events in the language set for translations
     * (English), and a second tap shows them as the carrier wrote them.
     */
    @Test
    public void translatesTheEventsAndBack() {
        LookupSteps.addNumbers(driver, "RR123456789CN", null);
        // Before translating, the places show as the carrier wrote them.
        assertTrue(driver.describe().contains("深圳, 广东, 中国"));

        driver.tap("#result_translate");
        String translated = driver.describe();
        assertTrue(translated, translated.contains("Shenzhen, Guangdong, China"));
        assertFalse(translated, translated.contains("深圳, 广东, 中国"));
        // The events of the American carrier were in English already.
        assertTrue(translated, translated.contains("Chicago, IL, United States"));
        // The choice is kept on the record as well as on the screen.
        assertTrue(LookupSteps.record("RR123456789CN").getShowTranslation());

        driver.tap("#result_translate");
        String original = driver.describe();
        assertTrue(original, original.contains("深圳, 广东, 中国"));
        // The second tap clears the stored flag too.
        assertFalse(LookupSteps.record("RR123456789CN").getShowTranslation());
    }

    /**
     * Job 18: a number of a form that both DHL and DPD use is looked up with DHL, which has nothing; choosing DPD
     * from the carriers the result offers looks it up there and shows its events.
     */
    @Test
    public void changesTheDetectedCarrier() {
        LookupSteps.addNumbers(driver, "3912345678", null);
        String offered = driver.describe();
        assertTrue(offered, offered.contains("Not found"));
        assertTrue(offered, offered.contains("More information"));
        // The record keeps the carrier the lookup used, compared against the TrackService
        // constants.
        assertEquals(TrackService.DHL, LookupSteps.record("3912345678").getType());

        // The quotes make the tap match the carrier's label rather than any line that merely
        // contains the name.
        driver.tap("\"DPD\"");
        String found = driver.describe();
        assertTrue(found, found.contains("Undelivered"));
        assertTrue(found, found.contains("Delivery attempted, recipient not at home"));
        // The record's carrier follows the choice made on the result.
        assertEquals(TrackService.DPD, LookupSteps.record("3912345678").getType());
    }

    /**
     * Job 19: the website button of a carrier asks first, then opens the carrier's site in the browser.
     */
    @Test
    public void opensTheCarrierWebsiteAfterTheTip() {
        LookupSteps.addNumbers(driver, "3912345678", null);
        // The website button shows a tip first; Cancel sends nothing out of the app.
        driver.tap("#first_carrier_website");
        String tip = driver.describe();
        assertTrue(tip, tip.contains("Open the website of DHL?"));
        driver.tap("Cancel");
        // leftApp() lists the intents sent out of the app; empty means no browser was started.
        assertTrue(driver.leftApp().isEmpty());

        driver.tap("#first_carrier_website");
        driver.tap("OK");
        List<Intent> left = driver.leftApp();
        // OK sends exactly one intent, a view of the carrier's site.
        assertEquals(1, left.size());
        assertEquals(Intent.ACTION_VIEW, left.get(0).getAction());
        assertEquals("https://www.dhl.com", left.get(0).getDataString());
    }

    /**
     * Job 20: a carrier's information state and a parcel's final state open the page that explains it, at its
     * entry; the help button opens the help centre.
     */
    @Test
    public void explainsTheStates() {
        LookupSteps.addNumbers(driver, "3912345678", null);
        // The state opens a web page whose URL extra ends in the state's anchor. Only the anchor
        // is checked, not the whole address.
        driver.tap("#first_carrier_state");
        LookupSteps.assertScreen(driver, "WebViewActivity");
        String trackingStatus = driver.current().getIntent().getStringExtra(WebViewActivity.EXTRA_URL);
        assertTrue(trackingStatus, trackingStatus.contains("tracking-status#00"));
        assertTrue(driver.describe(), driver.describe().contains("No events yet. The carrier may not have scanned the package."));
        driver.back();

        // After switching carrier the result shows a final state. The tap text opens with a quote
        // so it matches the start of the state's label.
        driver.tap("\"DPD\"");
        driver.tap("\"Undelivered");
        LookupSteps.assertScreen(driver, "WebViewActivity");
        String packageStatus = driver.current().getIntent().getStringExtra(WebViewActivity.EXTRA_URL);
        assertTrue(packageStatus, packageStatus.contains("package-status#35"));
        assertTrue(driver.describe(), driver.describe().contains("The carrier tried to deliver the package but could not."));
        driver.back();

        // The help button leads to its own screen rather than the web page used above.
        driver.tap("#result_help");
        LookupSteps.assertScreen(driver, "HelpActivity");
    }
}
