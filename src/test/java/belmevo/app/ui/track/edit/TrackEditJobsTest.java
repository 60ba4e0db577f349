/*
 * Runs the app through AppDriver to check editing a tracked parcel: its note, edited from the
 * result page, and archiving from the list's batch editor. setUp launches the app, passes the
 * first-run screens and tracks NUMBER, so every test starts on that number's result page. tearDown
 * stops the driver after each test.
 */
package belmevo.app.ui.track.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import belmevo.app.application.dagger.AppComponent;
import belmevo.app.start.AppDriver;

/**
 * Editing tracked parcels, from the app's start: a number is added through the input screen, then its memo is
 * edited from the result page, and the list's batch editor archives it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TrackEditJobsTest {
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
        driver.describe();
        driver.type(4, NUMBER);
        driver.tap(9);
        // setUp fails here if tracking did not reach the result page, and then no test runs.
        assertEquals(driver.describe(), "TrackResultActivity", driver.current().getClass().getSimpleName());
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /**
     * Job 26: the note of a parcel, typed on the edit page and saved with the toolbar's word item, shows on its
     * result page.
     */
    @Test
    public void editsTheMemo() {
        driver.tap("More options");
        driver.tap("Note");
        assertEquals("TrackEditMemoActivity", driver.current().getClass().getSimpleName());
        // The memo field is listed at index 3, which the type call below depends on.
        assertTrue(driver.describe(), driver.describe().contains("[3] AppCompatEditText #memo_input"));
        driver.type(3, "Running shoes");
        // menu_slot_word is the toolbar's word item, and tapping it saves the note and returns to
        // the result page.
        driver.tap("menu_slot_word");
        String screen = driver.describe();
        assertEquals(screen, "TrackResultActivity", driver.current().getClass().getSimpleName());
        assertTrue(screen, screen.contains("Running shoes"));
    }

    /**
     * Job 25: the batch editor of the active list selects the parcel and archives it after the confirmation; the
     * active list has nothing left to edit, and the app keeps the parcel as archived.
     */
    @Test
    public void archivesInTheBatchEditor() {
        // Closing everything and launching again starts from the main screen with the number still
        // tracked, leaving behind the result page that setUp opened.
        driver.closeAll();
        driver.launch();
        driver.tap("More options");
        driver.tap("More");
        assertEquals("TrackEditActivity", driver.current().getClass().getSimpleName());
        // Its toolbar's items (archive, delete, more) stand out from the toolbar.
        for (MenuItem item : driver.menu()) {
            // Each toolbar item shows its label as the first child of its action view, and legible
            // checks that label against the bar.
            assertTrue(AppDriver.legible((TextView) ((ViewGroup) item.getActionView()).getChildAt(0)));
        }
        // Tapping the row selects the number, so the counter reads 1/1.
        driver.tap(NUMBER);
        assertTrue(driver.describe(), driver.describe().contains("1/1"));
        driver.tap("Archive");
        // The first archive asks once.
        assertTrue(driver.describe(), driver.describe().contains("Archive them?"));
        driver.tap("OK");
        // After archiving, the editor closes back to the main screen.
        assertEquals("YQMainActivity", driver.current().getClass().getSimpleName());
        // The active list has nothing left to edit.
        driver.tap("More options");
        driver.tap("More");
        String screen = driver.describe();
        // With the only number archived, the batch editor has nothing to select and shows this
        // message instead.
        assertTrue(screen, screen.contains("Select a tracking number first"));
        // The app keeps the parcel, archived.
        assertTrue(AppComponent.get().getTrackRecordDal().findRecord(NUMBER).getPinned());
    }
}
