/*
 * Drives the app from a cold launch through its first screens with an AppDriver, checking the
 * screen through the text dump that describe() returns. Each test makes its own driver in setUp
 * and stops it in tearDown, so every test begins at a first run with the guide still to show. Most
 * tests call launch() and then closeGuide() before anything else, because the guide sits on top of
 * the main screen until it is closed. One test also reads the recommended stores straight from the
 * driver's server and compares them with what the Deals tab shows.
 */
package belmevo.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The start of the app, from the launcher as a person starts it: the splash opens the main screen, the guide shows
 * over it on the first run only, and each of the three tabs shows its content.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        // A fresh driver for every test, so what one test stores, such as the guide having been
        // seen, never reaches the next.
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    private static String name(Activity activity) {
        // Gives null for a null activity, so the assertions below can compare the current screen
        // by its simple class name even when nothing is open.
        return activity == null ? null : activity.getClass().getSimpleName();
    }

    private static List<String> names(List<Activity> activities) {
        // Only used to build assertion messages, so a failing count shows which activities were
        // open.
        List<String> names = new ArrayList<>();
        for (Activity activity : activities) {
            names.add(activity.getClass().getSimpleName());
        }
        return names;
    }

    /**
     * Closes the first-run guide with its close button, the subtitle of its top bar.
     */
    private void closeGuide() {
        driver.tap("(icon)");
    }

    @Test
    public void startsToTheMainScreen() {
        driver.launch();
        // The splash is gone; the main screen is open, under the first-run guide.
        assertEquals(names(driver.activities()).toString(), 2, driver.activities().size());
        assertEquals("YQMainActivity", name(driver.activities().get(0)));
        closeGuide();

        // Once the guide is closed, the main screen must be the current activity. The dump is
        // passed as the message so a failure shows what was on screen instead.
        assertEquals(driver.describe(), "YQMainActivity", name(driver.current()));
        String screen = driver.describe();
        assertTrue(screen, screen.contains("Deals"));
        assertTrue(screen, screen.contains("Account"));
        // The app asked the stand-in server for its configuration while it started.
        assertTrue(driver.server.getStartup().getVersionRequests() > 0);
    }

    @Test
    public void guideShowsOnFirstRunOnly() {
        driver.launch();
        assertEquals(driver.describe(), "GuidePagesActivity", name(driver.current()));
        // Its words stand out from the page.
        assertTrue(AppDriver.legible(driver.textView("Welcome")));
        closeGuide();
        // closeAll ends the activities but keeps the same driver. The second launch therefore sees
        // what the first run stored, and the guide stays hidden.
        driver.closeAll();

        driver.launch();
        assertEquals(driver.describe(), "YQMainActivity", name(driver.current()));
        // A single activity proves the guide was not opened over the main screen at all, rather
        // than opened and then closed.
        assertEquals(names(driver.activities()).toString(), 1, driver.activities().size());
    }

    @Test
    public void trackingTabShowsTheTrackingList() {
        driver.launch();
        closeGuide();
        String screen = driver.describe();
        // On the first run a hint points at the add button; a tap anywhere on it closes it.
        assertTrue(screen, screen.contains("Add a package"));
        driver.tap("tap anywhere");
        screen = driver.describe();
        assertFalse(screen, screen.contains("Add a package"));
        // The tracking tab: its two lists (active and archived) and the add button.
        assertTrue(screen, screen.contains("Active"));
        assertTrue(screen, screen.contains("Archived"));
        assertTrue(screen, screen.contains("#add_button"));
        // The selected tab's label stands out from the bar, whichever is chosen.
        assertTrue(AppDriver.legible(driver.textView("Active")));
        driver.tap("Archived");
        // describe() marks the chosen tab with "(selected)", so this checks that the tap moved the
        // selection, not merely that the label exists.
        assertTrue(driver.describe(), driver.describe().contains("\"Archived\" (selected)"));
        assertTrue(AppDriver.legible(driver.textView("Archived")));
    }

    @Test
    public void dealsTabShowsTheServersStores() throws Exception {
        driver.launch();
        closeGuide();
        driver.tap("Deals");
        String screen = driver.describe();
        // The home's recommended stores are what the stand-in server recommends for the area.
        assertTrue(screen, screen.contains("Recommended stores"));
        // The store name is taken from the server's own answer, not hard-coded. If the server's
        // data changes, the test still compares the two sides.
        String store = firstRecommendedStore();
        assertTrue(store + " in\n" + screen, screen.contains(store));
    }

    /**
     * Asks the stand-in server what the deals home asks it: the first recommended store of the global area.
     */
    private String firstRecommendedStore() throws Exception {
        URL url = new URL(driver.server.getBaseUrl()
                + "/dealsapi/getrecmers/a3.0?imgType=4&isMobile=true&lang=en&module=PHome_M1_Global&pageNum=1&pageSize=4&site=0");
        // try-with-resources closes the stream even when parsing throws.
        try (InputStream in = url.openStream()) {
            JsonObject answer = JsonParser.parseReader(new InputStreamReader(in, "UTF-8")).getAsJsonObject();
            // Takes the "m_n" field of the first element of the "Json" array. An empty array makes
            // get(0) throw, so the test fails here rather than passing against an empty screen.
            return answer.getAsJsonArray("Json").get(0).getAsJsonObject().get("m_n").getAsString();
        }
    }

    @Test
    public void meTabOffersSignInAndTheAppsPages() {
        driver.launch();
        closeGuide();
        driver.tap("Account");
        String screen = driver.describe();
        assertTrue(screen, screen.contains("Sign in"));
        assertTrue(screen, screen.contains("My favorites"));
        assertTrue(screen, screen.contains("Help center"));
        // The settings row is at the end of the list: scrolled to as a person would, a swipe at a time.
        for (int swipe = 0; swipe < 3 && !screen.contains("Settings"); swipe++) {
            driver.scroll(true);
            screen = driver.describe();
        }
        assertTrue(screen, screen.contains("Settings"));
    }
}
