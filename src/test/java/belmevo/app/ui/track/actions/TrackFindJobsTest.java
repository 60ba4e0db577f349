/*
 * Runs the app end to end through AppDriver to check how a number or a carrier is found. The tests
 * scan a number from a QR picture picked in the gallery, refuse pictures and files that hold no
 * code, search the tracked list, and view the supported carriers. setUp launches the app and
 * passes the first-run screens, so each test starts on the input screen. Gallery.offer sets what
 * the gallery will return, and it is called before the menu item that asks for a picture.
 */
package belmevo.app.ui.track.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import belmevo.app.start.AppDriver;
import belmevo.app.start.Gallery;

/**
 * Finding a number or a carrier, from the app's start: scanning a number from a picture of its QR code, searching
 * the parcels of the list, and looking at the supported carriers. Pictures are real (native graphics), so that the
 * QR code is read from its pixels.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TrackFindJobsTest {
    private static final String NUMBER = "RR123456789CN";
    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
        driver.launch();
        // The first-run guide, then the add button and its first-run hint.
        driver.tap("(icon)");
        driver.tap("add_button");
        driver.tap("PromptView");
        assertScreen("TrackInputActivity");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /**
     * Job 12: the scan screen's picture item reads the number from a photo of its QR code chosen in the gallery,
     * and the input screen gets the number.
     */
    @Test
    public void scansTheNumberFromAPicture() throws Exception {
        // The person allows the camera, so the scan screen starts scanning as it opens.
        shadowOf(driver.app()).grantPermissions(Manifest.permission.CAMERA);
        // The photo is offered before the scan screen opens, so the gallery pick made from its
        // toolbar returns this QR code.
        Gallery.offer(driver, Gallery.qrPhoto(driver.app(), NUMBER));
        driver.chooseMenu("Scan");
        assertScreen("TrackInputScanActivity");
        // The toolbar's picture item opens the gallery.
        driver.chooseMenu("Scan");
        // A readable code closes the scan screen and fills the input screen's number field.
        assertScreen("TrackInputActivity");
        assertTrue(driver.describe(), driver.describe().contains("#number_input input \"" + NUMBER + "\""));
    }

    /**
     * A picture without a code is refused with a message, and the scan screen stays.
     */
    @Test
    public void tellsWhenAPictureHoldsNoCode() throws Exception {
        // A blank 300 by 300 bitmap holds no code.
        Gallery.offer(driver, Gallery.save(driver.app(), Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)));
        driver.chooseMenu("Scan");
        driver.chooseMenu("Scan");
        String refused = driver.describe();
        assertTrue(refused, refused.contains("(toast) No barcode found in this image"));
        // The scan screen stays open so another picture can be tried.
        assertScreen("TrackInputScanActivity");

        // A file that is no picture at all is refused the same way, not taken as an empty scan.
        File notes = new File(driver.app().getCacheDir(), "notes.txt");
        // The file holds the number as text, so it has content yet is no image.
        Files.write(notes.toPath(), NUMBER.getBytes(StandardCharsets.UTF_8));
        // Counting toasts beforehand proves this pick raised exactly one.
        int toasts = ShadowToast.shownToastCount();
        Gallery.offer(driver, notes);
        driver.chooseMenu("Scan");
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("No barcode found in this image", ShadowToast.getTextOfLatestToast());
        assertScreen("TrackInputScanActivity");
    }

    /**
     * Job 31: the tracking tab's search finds a parcel of the list by part of its number and opens its result.
     */
    @Test
    public void searchesTheParcelsOfTheList() {
        // The number is tracked, then the test returns to the main list so that search has a
        // parcel to find.
        driver.type(4, NUMBER);
        driver.tap(9);
        driver.back();
        assertScreen("YQMainActivity");
        driver.chooseMenu("Search");
        assertScreen("YQSearchActivity");
        // The prefix RR12 lists the matching parcel with its carrier and also offers to add the
        // typed text as a new number.
        driver.type(2, "RR12");
        String found = driver.describe();
        assertTrue(found, found.contains("Add RR12 to your list?") && found.contains(NUMBER + " | China Post"));
        driver.tap(NUMBER + " | China Post");
        assertScreen("TrackResultActivity");
        assertTrue(driver.describe(), driver.describe().contains("#mtv_trackNo \"" + NUMBER + "\""));
    }

    /**
     * Job 76: the Account tab's carriers item opens the app's own carrier list to look at only (no automatic
     * detection, no frequent carriers).
     */
    @Test
    public void showsTheSupportedCarriers() {
        // back leaves the input screen for the main screen, where the Account tab is.
        driver.back();
        driver.tap("Account");
        driver.tap("Carriers");
        assertScreen("TrackCarrierSelectActivity");
        // The selected tab's label stands out from its bar.
        assertTrue(AppDriver.legible(driver.textView("All carriers")));
        String list = driver.describe();
        // Opened from Account, the list has no automatic detection and no frequent section. Opened
        // from the input screen in TrackActionsJobsTest, it does show frequent carriers.
        assertTrue(list, list.contains("China Post") && !list.contains("Detect automatically") && !list.contains("Frequent"));
    }

    private void assertScreen(String activity) {
        // A null activity gives a null name, so the failure shows describe's text instead of a
        // NullPointerException.
        assertEquals(driver.describe(), activity, driver.current() == null ? null : driver.current().getClass().getSimpleName());
    }
}
