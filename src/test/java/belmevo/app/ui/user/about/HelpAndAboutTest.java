/*
 * Opens the help centre and the About page from the Me tab and checks the address each page loads
 * and the text it shows. Pages render in a WebView, so webView searches the current window's view
 * tree and shownUrl reads the last loaded address from its Robolectric shadow. The setup leaves
 * every test on the Me tab as a guest.
 */
package belmevo.app.ui.user.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.IOException;

import belmevo.app.start.AppDriver;
import belmevo.app.ui.user.help.HelpActivity;
import belmevo.app.ui.user.userentrance.UserEntranceActivity;
import belmevo.app.uikit.activityandfragment.webview.WebViewActivity;

/**
 * The help centre's articles (job 74) and the About page with its copyright, licensing and
 * privacy tabs (job 75), from the Me tab.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HelpAndAboutTest {
    private AppDriver driver;

    @Before
    public void start() throws IOException {
        driver = new AppDriver();
        driver.launch();
        driver.tap("Get started");
        // After the first-run guide the entrance can be on top; going back leaves it as a guest.
        if (driver.current() instanceof UserEntranceActivity) {
            driver.back();
        }
        driver.tap("Account");
    }

    @After
    public void stop() {
        driver.stop();
    }

    /**
     * Searches the tree depth-first and returns the first WebView it finds, or null when there is
     * none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String shownUrl() {
        // Reads what the WebView was last told to load, which may differ from what the page is
        // showing.
        return shadowOf(webView(driver.current().getWindow().getDecorView())).getLastLoadedUrl();
    }

    @Test
    public void readsAHelpArticle() {
        driver.tap("Help center");
        assertTrue(driver.current() instanceof HelpActivity);
        driver.tap("Supported carriers");
        assertTrue(driver.current() instanceof WebViewActivity);
        String screen = driver.describe();
        assertTrue(screen, screen.contains("Help center"));
        // The help article's address carries a query that marks the request as coming from the
        // app.
        assertEquals("https://help.shipment-portal.example/hc/en-us/articles/360022619652?from=app", shownUrl());
        // The stand-in help centre serves the article at that address.
        assertTrue(screen, screen.contains("Account → Carriers lists them all."));
    }

    @Test
    public void readsAboutCopyrightLicensingAndPrivacy() {
        driver.tap("About");
        assertTrue(driver.current() instanceof AboutActivity);
        // About loads its page as soon as it opens, before any tab is chosen.
        assertEquals("https://www.shipment-portal.example/v5/en/app/about", shownUrl());
        assertTrue(driver.describe(), driver.describe().contains("Track your packages from postal services"));

        // The two tabs on the toolbar show their words.
        assertTrue(AppDriver.legible(driver.textView("Copyright")));
        // Choosing the tab loads its page into the same WebView, which the address check below
        // confirms.
        driver.chooseMenu("Copyright");
        assertTrue(driver.describe(), driver.describe().contains("are protected by copyright"));
        assertEquals("https://www.shipment-portal.example/v5/en/app/copyright", shownUrl());

        // The licence and privacy pages are in the overflow menu, so it is opened again before
        // each one.
        driver.chooseMenu("More options");
        driver.tap("License agreement");
        assertEquals("https://www.shipment-portal.example/v5/en/app/licensing", shownUrl());
        driver.chooseMenu("More options");
        driver.tap("Privacy policy");
        assertEquals("https://www.shipment-portal.example/v5/en/app/privacy", shownUrl());
        assertTrue(driver.describe(), driver.describe().contains("Privacy policy"));
        assertTrue(driver.describe(), driver.describe().contains("We sell no data."));
    }
}
