/*
 * Sets the version data on the driver's server before launch and checks how the app reacts on
 * start. With a newer version it offers an optional prompt; below the minimum it forces one that
 * only "Later" ends, and that closes the app. When the server reports nothing to update, there is
 * no prompt. lastLeft() reads the last intent the app sent outside itself, which is how the tests
 * see the update button open the store page.
 */
package belmevo.app.ui.base.dialog.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.util.TypedValue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.IOException;
import java.util.List;

import belmevo.app.start.AppDriver;
import belmevo.app.ui.main.YQMainActivity;
import belmevo.app.ui.user.userentrance.UserEntranceActivity;
import belmevo.app.uikit.activityandfragment.YQFragmentActivity;

/**
 * The update prompt at start (job 5), from the version data the server serves: optional when a
 * newer version exists, forced when this one is below the minimum.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VersionPromptTest {
    /**
     * The data string expected on the last intent that left the app when "Update" is tapped, in
     * both the optional and the forced prompt.
     */
    private static final String STORE = "https://www.parcelapp.example/v5/appdown";

    private AppDriver driver;

    @Before
    public void start() throws IOException {
        driver = new AppDriver();
    }

    @After
    public void stop() {
        driver.stop();
    }

    /**
     * Closes the first-run guide, as a person does.
     */
    private void closeGuide() {
        driver.tap("Get started");
        // "Get started" can lead on to the sign-in entrance screen. A single back returns to the
        // main screen so the rest of the test starts there.
        if (driver.current() instanceof UserEntranceActivity) {
            driver.back();
        }
    }

    private String lastLeft() {
        List<Intent> left = driver.leftApp();
        // The data string of the most recent outgoing intent, or null when the app has sent none.
        return left.isEmpty() ? null : left.get(left.size() - 1).getDataString();
    }

    @Test
    public void offersAnOptionalUpdateOnce() {
        // Only the second value is raised here, while the forced test raises both. So the first
        // value is what decides whether the update is forced.
        driver.server.getStartup().setVersions(0, 999999);
        driver.launch();
        String screen = driver.describe();
        assertTrue(screen, screen.contains("A new version is available."));
        driver.tap("\"Update\"");
        assertEquals(STORE, lastLeft());
        assertFalse(driver.describe().contains("A new version is available."));
        // Its host stays till back, see-through: the screen below shows, not a blank page.
        assertTrue(driver.current() instanceof YQFragmentActivity);
        TypedValue translucent = new TypedValue();
        driver.current().getTheme().resolveAttribute(android.R.attr.windowIsTranslucent, translucent, true);
        // resolveAttribute fills data with a non-zero value when the boolean theme attribute is
        // true. This proves the host activity's window is translucent.
        assertTrue(translucent.data != 0);

        // Back on the main screen, it is not offered again in this run.
        driver.back();
        closeGuide();
        assertTrue(driver.describe(), driver.current() instanceof YQMainActivity);
        driver.tap("Deals");
        // Switching tabs away and back must leave the main screen on top, with no prompt reopened
        // over it.
        driver.tap("Track");
        assertTrue(driver.describe(), driver.current() instanceof YQMainActivity);
    }

    @Test
    public void forcesAnUpdateBelowTheMinimum() {
        // Raising the first value as well turns the prompt into the forced one.
        driver.server.getStartup().setVersions(999999, 999999);
        driver.launch();
        String screen = driver.describe();
        assertTrue(screen, screen.contains("This version is no longer supported. Please update to continue."));
        // Neither back nor the store closes it.
        driver.back();
        driver.tap("\"Update\"");
        assertEquals(STORE, lastLeft());
        assertTrue(driver.describe().contains("no longer supported"));
        // Later closes the app.
        driver.tap("\"Later\"");
        // An empty activity list means "Later" finished every activity, not just the prompt.
        assertTrue(driver.activities().toString(), driver.activities().isEmpty());
    }

    @Test
    public void anUpToDateAppStartsWithoutPrompt() {
        driver.launch();
        closeGuide();
        assertTrue(driver.describe(), driver.current() instanceof YQMainActivity);
        assertTrue(driver.server.getStartup().getVersionRequests() > 0);
    }
}
