/*
 * Switches the deals area from the Deals tab, then checks that the home shows the chosen area's
 * stores instead of the global ones. It then closes everything and launches again with the same
 * driver, to check that the choice was stored. The guide and the tracking hint are dismissed by
 * tapping before the Deals tab is reached.
 */
package belmevo.app.ui.deal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.IOException;

import belmevo.app.start.AppDriver;
import belmevo.app.ui.deal.page.switcharea.DealSwitchAreaActivity;
import belmevo.app.ui.main.YQMainActivity;

/**
 * Switching the deals area (job 34): the deals of the chosen country, kept for the next start.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DealAreaTest {
    private AppDriver driver;

    @Before
    public void setUp() throws IOException {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void switchingTheAreaShowsThatAreasStores() {
        driver.launch();
        driver.tap("(icon)");
        driver.tap("Deals");
        // Tapping the first-run hint text dismisses it, so the Deals tab underneath can be read.
        driver.tap("Add a package");
        // The area's store is checked absent first, so its appearance later can only come from the
        // switch.
        assertFalse(driver.describe(), driver.describe().contains("North Loom"));
        driver.tap("Switch area");
        assertTrue(driver.describe(), driver.current() instanceof DealSwitchAreaActivity);
        assertTrue(driver.describe(), driver.describe().contains("Select area"));
        driver.tap("United States");

        // Back on the home, with the stores of the United States.
        assertTrue(driver.describe(), driver.current() instanceof YQMainActivity);
        String home = driver.describe();
        assertTrue(home, home.contains("North Loom"));
        // A global store vanishing shows the home's list was replaced, not merely extended.
        assertFalse(home, home.contains("Kitchen Forge"));

        // The area is kept: the next start shows the same stores.
        driver.closeAll();
        driver.launch();
        driver.tap("Deals");
        assertTrue(driver.describe(), driver.describe().contains("North Loom"));
    }
}
