/*
 * Runs the app end to end through AppDriver to check what a person can do with a tracking number.
 * That covers choosing a carrier, the note and its category, making codes, sharing and copying,
 * archiving and restoring, batch selection and deletion. setUp launches the app and passes the
 * first-run screens, so every test starts on the input screen. Tests that need a tracked number
 * call track, which ends on its result page. Checks read the current activity's simple name, the
 * text of describe(), toasts, the clipboard, intents sent out of the app and the stored
 * TrackRecord.
 */
package belmevo.app.ui.track.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import belmevo.app.application.dagger.AppComponent;
import belmevo.app.server.TrackService;
import belmevo.app.start.AppDriver;
import belmevo.app.trackrecorddal.TrackRecord;

/**
 * What a person does with a tracking number, from the app's start: choose its carrier on the input screen (from
 * the list or by searching a name), and on its result page give it a category, make its codes, share or copy it,
 * archive it and delete it; on the list archive, restore and batch-select numbers.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TrackActionsJobsTest {
    /**
     * The shared number for most tests; others use their own numbers where the carrier matters or
     * the list must be filled.
     */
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
        // Every test relies on starting from the input screen, so any change to the first-run
        // steps makes all of them fail here.
        assertScreen("TrackInputActivity");
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /**
     * Job 13: the carrier button opens the carrier list; the last of all carriers, or a carrier of the International
     * tab, is taken back to the input screen, and the number is tracked with it.
     */
    @Test
    public void choosesTheCarrierFromTheList() {
        driver.tap("#carrier_button");
        assertScreen("TrackCarrierSelectActivity");
        // No carrier has been used yet in a fresh run, so the frequent list is empty.
        assertTrue(driver.describe(), driver.describe().contains("No frequently used carriers yet"));
        driver.tap("All carriers");
        // The list is long, so this scrolls up to six times and stops as soon as describe shows
        // USPS. The tap below fails if six scrolls were not enough. The leading quote matches a
        // text that begins with USPS.
        for (int i = 0; i < 6 && !driver.describe().contains("\"USPS"); i++) {
            driver.scroll(true);
        }
        driver.tap("\"USPS");
        assertScreen("TrackInputActivity");

        // The second choice replaces the first, so the record below holds DHL and not USPS.
        driver.tap("#carrier_button");
        driver.tap("International");
        driver.tap("DHL");
        assertScreen("TrackInputActivity");
        track(NUMBER);
        assertEquals(TrackService.DHL, record(NUMBER).getCarrier());
    }

    /**
     * Job 14: the carrier list's search finds a carrier by part of its name; the one chosen goes back to the input
     * screen, and the list shows it among the frequent carriers afterwards.
     */
    @Test
    public void searchesACarrierByName() {
        driver.tap("#carrier_button");
        driver.tap("Search");
        assertScreen("TrackCarrierSearchActivity");
        // The view at index 2 in describe's list is the search field; the filter leaves UPS and
        // drops DHL.
        driver.type(2, "ups");
        String found = driver.describe();
        assertTrue(found, found.contains("UPS") && !found.contains("DHL"));
        driver.tap("UPS");
        assertScreen("TrackInputActivity");
        track("1Z999AA10123456784");
        assertEquals(TrackService.UPS, record("1Z999AA10123456784").getCarrier());
        // The test goes back to the list and reopens input and the carrier list, to show that UPS
        // is now among the frequent carriers.
        driver.back();
        driver.tap("add_button");
        driver.tap("#carrier_button");
        String frequent = driver.describe();
        assertTrue(frequent, frequent.contains("UPS") && !frequent.contains("No frequently used carriers yet"));
    }

    /**
     * Job 15: the note page's category row opens the category dialog; the sub-category chosen there is saved with
     * the note and shows on the result page.
     */
    @Test
    public void picksTheCategoryOnTheNotePage() {
        track(NUMBER);
        driver.tap("More options");
        driver.tap("Note");
        assertScreen("TrackEditMemoActivity");
        // The category row is found by its class name as describe lists it.
        driver.tap("RelativeLayout");
        assertTrue(driver.describe(), driver.describe().contains("Select category"));
        // A category and then its sub-category are chosen; the result page shows only the
        // sub-category, followed by its icon.
        driver.tap("Fashion");
        driver.tap("Men's clothing");
        assertScreen("TrackEditMemoActivity");
        driver.tap("Save");
        assertScreen("TrackResultActivity");
        assertTrue(driver.describe(), driver.describe().contains("\"Men's clothing | (icon)\""));
    }

    /**
     * The note page asks before dropping an edited note: No stays with the text, Yes leaves it unsaved.
     */
    @Test
    public void asksBeforeDroppingAnEditedNote() {
        track(NUMBER);
        driver.tap("More options");
        driver.tap("Note");
        // typeInto finds the memo field by its id, so the test does not depend on the field's
        // index.
        typeInto("#memo_input", "Running shoes");
        // back on an edited note raises the discard question instead of leaving.
        driver.back();
        assertTrue(driver.describe(), driver.describe().contains("Discard your changes?"));
        driver.tap("No");
        assertScreen("TrackEditMemoActivity");
        // No keeps the typed text in the field.
        assertTrue(driver.describe(), driver.describe().contains("input \"Running shoes\""));
        driver.back();
        driver.tap("Yes");
        assertScreen("TrackResultActivity");
        // Yes leaves without saving, so the result page never shows the text.
        assertTrue(driver.describe(), !driver.describe().contains("Running shoes"));
    }

    /**
     * Job 21: the result page's Code item shows the number's barcode and QR code; saving stores the picture, sharing
     * hands it on with the number's link.
     */
    @Test
    public void makesTheCodesAndSharesThem() {
        // Save writes the picture to storage, so the permission is granted beforehand to let it go
        // through.
        shadowOf(driver.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        track(NUMBER);
        driver.tap("Code");
        assertScreen("QRCodeActivity");
        String codes = driver.describe();
        assertTrue(codes, codes.contains("#barcode_image") && codes.contains("#qrcode_image") && codes.contains(NUMBER));
        driver.tap("Save");
        assertEquals("Saved to your photos", ShadowToast.getTextOfLatestToast());
        driver.tap("Share");
        // The last intent that left the app wraps the actual share intent under EXTRA_INTENT, the
        // way a chooser does, and that inner intent is what the checks examine.
        Intent inner = driver.leftApp().get(driver.leftApp().size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, inner.getAction());
        assertEquals("image/*", inner.getType());
        // The text carries the number's link with its nums query; the picture travels as
        // EXTRA_STREAM, and the message prints all extras if it is missing.
        assertTrue(inner.getStringExtra(Intent.EXTRA_TEXT).contains("?nums=" + NUMBER));
        assertTrue(String.valueOf(inner.getExtras()), inner.getParcelableExtra(Intent.EXTRA_STREAM) != null);
    }

    /**
     * Job 22: the result page copies the number to the clipboard and shares a link to it.
     */
    @Test
    public void copiesAndSharesTheNumber() {
        track(NUMBER);
        driver.tap("More options");
        driver.tap("Copy number");
        ClipboardManager clipboard = (ClipboardManager) driver.app().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy number puts the number as the first item of the primary clip.
        assertEquals(NUMBER, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        driver.tap("Share");
        Intent inner = driver.leftApp().get(driver.leftApp().size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        // Only the shared text is checked here: it must hold the number's link.
        assertTrue(inner.getStringExtra(Intent.EXTRA_TEXT).contains("?nums=" + NUMBER));
    }

    /**
     * Job 23: the result page's archive item asks the first time, then keeps the number as archived and says the
     * list changed; on the archived number's page the same place restores it.
     */
    @Test
    public void archivesTheNumberAfterTheFirstTimeNotice() {
        track(NUMBER);
        driver.tap("More options");
        driver.tap("Archive");
        assertTrue(driver.describe(), driver.describe().contains("Archive this tracking number?"));
        driver.tap("OK");
        String archived = driver.describe();
        // describe lists shown toasts with a (toast) prefix.
        assertTrue(archived, archived.contains("(toast) Your tracking list has been updated"));
        driver.back();
        assertScreen("YQMainActivity");
        // The archived number leaves the active list and shows only on the Archived tab.
        assertTrue(driver.describe(), !driver.describe().contains(NUMBER));
        driver.tap("Archived");
        assertTrue(driver.describe(), driver.describe().contains(NUMBER));
        driver.tap(NUMBER);
        driver.tap("More options");
        driver.tap("Restore");
        // getPinned is false after a restore and true while archived, as the quota test and the
        // batch-editor test show.
        assertTrue(!record(NUMBER).getPinned());
    }

    /**
     * Job 23 from the list: a row's menu archives the number (asking the first time) and, on the Archived tab,
     * restores it to the active list.
     */
    @Test
    public void archivesAndRestoresFromTheListRow() {
        track(NUMBER);
        driver.back();
        // tapRowMenu takes the first row's menu; with one number tracked, that row is this number.
        tapRowMenu();
        driver.tap("Archive");
        // The first time, the app says what archiving does.
        assertTrue(driver.describe(), driver.describe().contains("Archive this tracking number?"));
        driver.tap("OK");
        assertTrue(driver.describe(), !driver.describe().contains(NUMBER));
        driver.tap("Archived");
        tapRowMenu();
        driver.tap("Restore");
        // Restore moves the number off the Archived tab, so it shows again only on Active.
        assertTrue(driver.describe(), !driver.describe().contains(NUMBER));
        driver.tap("Active");
        assertTrue(driver.describe(), driver.describe().contains(NUMBER));
        assertTrue(!record(NUMBER).getPinned());
    }

    /**
     * The tracking quota holds when an archived number is restored: with the list full (40 numbers), the app says
     * how many are tracked and keeps the number archived.
     */
    @Test
    public void keepsToTheQuotaWhenRestoring() {
        // Archiving first leaves the active list empty, so the 40 numbers added below fill it
        // exactly and the restore would make 41.
        track(NUMBER);
        driver.back();
        tapRowMenu();
        driver.tap("Archive");
        driver.tap("OK");
        // Four batches of ten numbers, one per line. %012d pads the counter to twelve digits: for
        // example, batch 2 with i 3 gives JJD000000000023.
        for (int batch = 0; batch < 4; batch++) {
            StringBuilder numbers = new StringBuilder();
            for (int i = 0; i < 10; i++) {
                numbers.append(String.format("JJD%012d\n", batch * 10 + i));
            }
            driver.tap("add_button");
            // If the input screen opens without the multi-number field, choosing automatic
            // detection is expected to show it; typeInto below fails otherwise.
            if (!driver.describe().contains("#numbers_input")) {
                driver.chooseMenu("Detect carrier automatically");
            }
            typeInto("#numbers_input", numbers.toString());
            driver.tap("#query_button");
        }
        // The 40 unfinished records are the full active list; the archived number is not among
        // them.
        assertEquals(40, AppComponent.get().getTrackRecordDal().getUnfinishedRecords().size());
        driver.tap("Archived");
        tapRowMenu();
        driver.tap("Restore");
        String refused = driver.describe();
        // The refusal toast gives the tracked count and the room left, 0; the record stays pinned,
        // that is, archived.
        assertTrue(refused, refused.contains("(toast) You are tracking 40 numbers. You can add 0 more."));
        assertTrue(record(NUMBER).getPinned());
        // Its own page refuses it as well.
        driver.tap(NUMBER);
        driver.tap("More options");
        // Clearing recorded toasts makes the latest toast read below come from this Restore and
        // not from the list's earlier refusal.
        ShadowToast.reset();
        driver.tap("Restore");
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().endsWith("You can add 0 more."));
        assertTrue(record(NUMBER).getPinned());
    }

    /**
     * Job 25: the batch editor selects every number of the list, or none.
     */
    @Test
    public void selectsAllAndNoneInTheBatchEditor() {
        track(NUMBER);
        driver.back();
        // The list's overflow menu leads, through More, to the batch editor.
        driver.chooseMenu("More options");
        driver.tap("More");
        assertScreen("TrackEditActivity");
        // The counter reads selected/total, so 0/1 means nothing is selected out of one number.
        assertTrue(driver.describe(), driver.describe().contains("0/1"));
        driver.chooseMenu("More options");
        driver.tap("Select all");
        assertTrue(driver.describe(), driver.describe().contains("1/1"));
        driver.chooseMenu("More options");
        driver.tap("Deselect all");
        assertTrue(driver.describe(), driver.describe().contains("0/1"));
    }

    /**
     * Job 24: deleting asks first; once confirmed, the number leaves the app's list.
     */
    @Test
    public void deletesTheNumberAfterConfirming() {
        track(NUMBER);
        driver.tap("More options");
        driver.tap("Delete");
        assertTrue(driver.describe(), driver.describe().contains("Delete 1 tracking number(s)?"));
        driver.tap("OK");
        // getRecord gives null once the number is deleted.
        assertEquals(null, AppComponent.get().getTrackRecordDal().getRecord(NUMBER));
    }

    private void track(String number) {
        // The view listed at index 4 gets the number and the one at index 9 starts tracking, going
        // by describe's "[n]" numbering that typeInto also reads.
        driver.type(4, number);
        driver.tap(9);
        // Tracking may show a hint over the result page; tapping it clears the hint before the
        // screen check.
        if (driver.describe().contains("PromptView")) {
            driver.tap("PromptView");
        }
        assertScreen("TrackResultActivity");
    }

    private void typeInto(String which, String text) {
        // describe lists one view per line, and the views that can be acted on start with "[n]".
        // For example, "[3] AppCompatEditText #memo_input" gives index 3 for #memo_input.
        for (String line : driver.describe().split("\n")) {
            if (line.startsWith("[") && line.contains(which)) {
                driver.type(Integer.parseInt(line.substring(1, line.indexOf(']'))), text);
                return;
            }
        }
        // No match means an unexpected screen, and the message carries the whole screen for
        // diagnosis.
        throw new IllegalStateException("No input " + which + " on\n" + driver.describe());
    }

    /**
     * Taps the menu button of the list's first row.
     */
    private void tapRowMenu() {
        for (String line : driver.describe().split("\n")) {
            // A row's menu button is a MaterialTextView showing (icon); the first line ending that
            // way belongs to the first row.
            if (line.startsWith("[") && line.endsWith("MaterialTextView \"(icon)\"")) {
                driver.tap(Integer.parseInt(line.substring(1, line.indexOf(']'))));
                return;
            }
        }
        throw new IllegalStateException("No row menu on\n" + driver.describe());
    }

    private void assertScreen(String activity) {
        // A null activity gives a null name, so assertEquals fails with describe's text rather
        // than a NullPointerException.
        assertEquals(driver.describe(), activity, driver.current() == null ? null : driver.current().getClass().getSimpleName());
    }

    private static TrackRecord record(String number) {
        // Reads the stored record, so checks see what the app saved rather than what a screen
        // shows.
        return AppComponent.get().getTrackRecordDal().findRecord(number);
    }
}
