/*
 * Drives the whole app through AppDriver and enters it from outside in four ways: a view link, a
 * push message, a hit from the app-index search and the home-screen widget. Each test then checks
 * which activity comes up and what describe() shows. Every test starts from a fresh launch in
 * start and ends with stop, so tracked numbers and index entries exist only within one test. Tests
 * that need a parcel that is already tracked first call track. It takes the number through the
 * link and the add prompt, then goes back.
 */
package belmevo.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.Indexable;
import com.google.firebase.appindexing.builders.NoteDigitalDocumentBuilder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.IOException;
import java.util.List;

import belmevo.app.application.YQApplication;
import belmevo.app.server.TrackService;
import belmevo.app.start.AppDriver;
import belmevo.app.ui.base.dialog.copyNo.CopyTrackNoActivity;
import belmevo.app.ui.track.page.trackresult.TrackResultActivity;
import belmevo.app.ui.track.trackinput.viewmodel.TrackInputActivity;

/**
 * The ways into the app from outside it: a link (job 4), a push about a parcel (job 6), the device
 * search over the app's index (job 7) and the home-screen widget (job 8).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OutsideEntriesTest {
    /**
     * Created anew before each test, so no tracked number or screen carries over from one test to
     * the next.
     */
    private AppDriver driver;

    @Before
    public void start() throws IOException {
        // launch must come before any open, tap or push, since those act on the app it starts.
        driver = new AppDriver();
        driver.launch();
    }

    @After
    public void stop() {
        // JUnit runs this after every test, failing ones included, so each app run started in
        // start is ended.
        driver.stop();
    }

    private void open(String link) {
        // Each link arrives as an ACTION_VIEW intent with the parsed string as its data, the shape
        // another app or a browser would send.
        driver.open(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /**
     * Tracks a number as a person does who follows a link that carries it: the app offers to add
     * it, OK adds it and shows its result.
     */
    private void track(String number) {
        // The copy prompt appears only for a number not yet tracked, as the last step of
        // linkSwitchesTabOrShowsItsParcel shows, so track expects a fresh number and its first
        // assertion fails for one already tracked.
        open("belmevo://m.parcels.example/result?nums=" + number);
        assertTrue(driver.describe(), driver.current() instanceof CopyTrackNoActivity);
        driver.tap("OK");
        assertTrue(driver.describe(), driver.current() instanceof TrackResultActivity);
        // Leaving the result page returns the driver to the screen before it, so the caller
        // continues from there.
        driver.back();
    }

    @Test
    public void linkSwitchesTabOrShowsItsParcel() {
        // This link switches the main screen to the tab at index 2; tabs count from 0, as the
        // empty-link test below expects 0.
        open("belmevo://user.parcels.example/");
        assertTrue(driver.current() instanceof YQMainActivity);
        assertEquals(2, ((YQMainActivity) driver.current()).getViewModel().selectedTab.get().intValue());

        open("belmevo://m.parcels.example/result?nums=RR100000001CN");
        assertTrue(driver.current() instanceof CopyTrackNoActivity);
        // describe writes an input's text as input "...", so this checks that the prompt was
        // filled from the nums query.
        assertTrue(driver.describe().contains("input \"RR100000001CN\""));
        driver.tap("OK");
        assertTrue(driver.current() instanceof TrackResultActivity);
        assertTrue(driver.describe().contains("RR100000001CN"));

        // A number already tracked opens its result straight away.
        open("belmevo://m.parcels.example/result?nums=RR100000001CN");
        assertTrue(driver.current() instanceof TrackResultActivity);
    }

    @Test
    public void linkWithoutTrackingNumberOnlyOpensMainScreen() {
        // An empty nums value gives nothing to offer, so the link only brings up the main screen
        // on its first tab.
        open("belmevo://m.parcels.example/result?nums=");
        assertTrue(driver.current() instanceof YQMainActivity);
        assertEquals(0, ((YQMainActivity) driver.current()).getViewModel().selectedTab.get().intValue());
    }

    @Test
    public void pushAboutParcelShowsNotificationThatOpensItsResult() {
        // A push raises a notification only for a tracked number, so the number is tracked first.
        track("RR200000002CN");
        driver.push("{\"TrackNo\":\"RR200000002CN\",\"alert\":\"RR200000002CN was delivered\"}");

        assertEquals(1, driver.notifications().size());
        // The rendered notification is the push's alert text after a PARCELS: prefix.
        assertEquals("PARCELS: RR200000002CN was delivered", AppDriver.describe(driver.notifications().get(0)));
        // The push also marks the record unread before the notification is opened.
        assertFalse(YQApplication.getComponent().getTrackRecordDal().findRecord("RR200000002CN").isRead());
        driver.openNotification(1);
        // Opening the notification goes straight to the result page without the copy prompt,
        // because the number is tracked.
        assertTrue(driver.current() instanceof TrackResultActivity);
        assertTrue(driver.describe().contains("RR200000002CN"));
    }

    @Test
    public void pushAboutUntrackedParcelOrInNewFormatShowsNothing() {
        driver.push("{\"TrackNo\":\"RR200000003CN\",\"alert\":\"RR200000003CN was delivered\"}");
        assertTrue(driver.notifications().isEmpty());

        // The new format marks the parcel unread; the system shows its notification.
        track("RR200000004CN");
        // The new format nests the number under payload.data.extra; the checks show it reaches the
        // record but raises no notification from the app.
        driver.push("{\"payload\":{\"type\":1,\"minVer\":0,\"maxVer\":0,\"data\":{\"extra\":\"RR200000004CN\"}}}");
        assertTrue(driver.notifications().isEmpty());
        assertFalse(YQApplication.getComponent().getTrackRecordDal().findRecord("RR200000004CN").isRead());
    }

    @Test
    public void searchFindsTrackedParcelAndOpensItsResult() {
        track("RR300000005CN");
        // The index holds one document per tracked parcel, so searching the full number finds
        // exactly one.
        List<Indexable> found = FirebaseAppIndex.getInstance().search("RR300000005CN");
        assertEquals(1, found.size());
        String url = ((NoteDigitalDocumentBuilder.Document) found.get(0)).getUrl();
        assertEquals("belmevo://m.parcels.example/result?nums=RR300000005CN", url);

        // The hit's URL is the same link that track used; since the number is now tracked, it
        // opens the result page directly.
        open(url);
        assertTrue(driver.current() instanceof TrackResultActivity);
        assertTrue(driver.describe().contains("RR300000005CN"));

        // A deleted parcel leaves the index.
        driver.tap("More options");
        driver.tap("Delete");
        driver.tap("OK");
        assertTrue(FirebaseAppIndex.getInstance().search("RR300000005CN").isEmpty());
    }

    @Test
    public void widgetListsParcelsRefreshesAndOpensThem() {
        // The server is given the parcel and its carrier before tracking, so the lookups made when
        // it is tracked find it.
        driver.server.getTrack().addParcel("RR400000006CN", TrackService.CHINA_POST, "en");
        track("RR400000006CN");
        // home shows the home screen, so describe now reads the widget's list.
        driver.home();
        assertTrue(driver.describe(), driver.describe().contains("RR400000006CN"));

        // The delivered event in Lyon exists only on the server until the widget refreshes.
        driver.server.getTrack().addEvent("RR400000006CN", TrackService.DELIVERED, "Delivered to the door", "Lyon", "France");
        // Counting lookups before the tap lets the check below prove that the refresh asked the
        // server again instead of reusing stored data.
        int lookups = driver.server.getTrack().getLookups().size();
        driver.tap("iv_refresh");
        // The wait lets the refresh finish before the lookups and the widget text are read again.
        driver.waitFor(2000);
        assertTrue(driver.server.getTrack().getLookups().size() > lookups);
        assertTrue(driver.describe(), driver.describe().contains("Lyon"));

        // loaded_state and iv_search are the widget's views: the list opens the parcel's result,
        // and the search icon opens the input screen.
        driver.tap("loaded_state");
        assertTrue(driver.current() instanceof TrackResultActivity);
        assertTrue(driver.describe().contains("RR400000006CN"));

        driver.home();
        driver.tap("iv_search");
        assertTrue(driver.current() instanceof TrackInputActivity);
    }

    @Test
    public void emptyWidgetTellsHowManyParcelsItHolds() {
        driver.home();
        // With nothing tracked, the widget shows its empty text with a total of 40, the same
        // figure as the tracking quota asserted in TrackActionsJobsTest.
        assertTrue(driver.describe(), driver.describe().contains("No packages to show (40 in total)"));
    }
}
