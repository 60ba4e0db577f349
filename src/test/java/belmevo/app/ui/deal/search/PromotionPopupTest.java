/*
 * Checks the Deals-tab promotion popup by looking for a PromotionDialogFragment among the main
 * activity's fragments, not by reading the screen text. setUp puts every install in the
 * promotion's roll-out. The test passes the guide, taps the untitled Deals tab and follows the
 * popup through back, its picture and a later return to the tab.
 */
package belmevo.app.ui.deal.search;

import static org.junit.Assert.assertEquals;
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
import belmevo.app.ui.flutter.common.FlutterContainerActivity;
import belmevo.app.ui.main.YQMainActivity;
import deal.promotion.dialog.PromotionDialogFragment;

/**
 * The promotion popup of the Deals tab (job 47): during a promotion (the server's roll-out takes
 * in every install here) the tab shows the popup; its picture opens the promotion page, and
 * once entered (or closed) the popup is not shown again.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PromotionPopupTest {
    private AppDriver driver;

    @Before
    public void setUp() throws IOException {
        driver = new AppDriver();
        driver.server.getStartup().setPromotionRate(100);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /**
     * During a promotion the Deals tab has a picture and no title: the untitled tab of the bottom
     * bar.
     */
    private void tapDealsTab() {
        for (String line : driver.describe().split("\n")) {
            // The whole line must be only a number and ConstraintLayout, so a tab with a title on
            // its line does not match. The first such line is tapped.
            if (line.matches("\\[\\d+\\] ConstraintLayout")) {
                // The view number lies between the leading "[" and the first "]".
                driver.tap(Integer.parseInt(line.substring(1, line.indexOf(']'))));
                return;
            }
        }
        throw new AssertionError("No Deals tab on\n" + driver.describe());
    }

    private boolean popupShown() {
        // Takes the first activity in the driver's list as the main screen, so the cast fails if
        // another activity is first.
        YQMainActivity main = (YQMainActivity) driver.activities().get(0);
        for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PromotionDialogFragment) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void popupOpensThePromotionPageOnce() {
        driver.launch();
        driver.tap("(icon)");
        tapDealsTab();
        assertTrue(driver.describe(), popupShown());
        // The popup stays until one of its buttons is used.
        driver.back();
        assertTrue(driver.describe(), popupShown());

        // The ImageView tapped is the popup's picture.
        driver.tap("ImageView");
        assertTrue(driver.describe(), driver.current() instanceof FlutterContainerActivity);
        // The promotion page is a Flutter container opened on the route /promotion.
        assertEquals("/promotion", ((FlutterContainerActivity) driver.current()).getInitialRoute());
        driver.back();
        // After returning from the page, the popup is gone.
        assertFalse(driver.describe(), popupShown());

        // Back on the Deals tab later: no popup.
        driver.tap("Track");
        tapDealsTab();
        assertFalse(driver.describe(), popupShown());
    }
}
