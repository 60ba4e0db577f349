/*
 * Runs the real application under Robolectric and checks that the text tables follow the language.
 * The app starts in English; switching to German changes the dialog, country and tab texts and the
 * stored preference; and a switch to a language without tables is refused. Two further tests set
 * the device locale with qualifiers, German and French, and check which language the app picks
 * when it starts.
 */
package app.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.res.keys.AppStrings;
import app.res.keys.CountryRes;
import app.res.keys.DialogRes;
import belmevo.app.application.YQApplication;
import belmevo.app.application.dagger.AppComponent;

/**
 * The text tables as the application sets them up at start: English, German, and the fall-back for
 * a language whose tables don't ship.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = YQApplication.class)
public class TextTablesTest {

    @Test
    public void changingTheLanguageShowsInTheTexts() {
        AppComponent component = YQApplication.getComponent();
        // At start the remote config reports English, and the tables give English texts. The same
        // three entries are read again after the switch, so the change shows in a keyed table as
        // well as in plain texts.
        assertEquals("en", component.getRemoteConfig().getLanguage());
        assertEquals("Cancel", DialogRes.buttonCancel.getString());
        assertEquals("Germany", CountryRes.name.getValue("00276"));
        assertEquals("Products", AppStrings.productTab.getString());

        // applyLanguage reports whether the switch took place. After it, the chosen language is
        // read from the preferences rather than from the remote config.
        assertTrue(component.getLocaleSwitcher().applyLanguage("de"));
        assertEquals("de", component.getPreferences().getLanguage());
        assertEquals("Abbrechen", DialogRes.buttonCancel.getString());
        assertEquals("Deutschland", CountryRes.name.getValue("00276"));
        assertEquals("Produkte", AppStrings.productTab.getString());

        // No tables ship in French: the switch is refused and the texts stay German.
        assertFalse(component.getLocaleSwitcher().applyLanguage("fr"));
        assertEquals("Abbrechen", DialogRes.buttonCancel.getString());
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void aGermanSystemStartsInGerman() {
        // The qualifier sets the device's language before the application is created, and that
        // language decides the start language.
        assertEquals("de", YQApplication.getComponent().getRemoteConfig().getLanguage());
        assertEquals("Schließen", DialogRes.buttonClose.getString());
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    public void anUnsupportedSystemLanguageStartsInEnglish() {
        // French has no tables, so start-up falls back to English texts.
        assertEquals("en", YQApplication.getComponent().getRemoteConfig().getLanguage());
        assertEquals("Close", DialogRes.buttonClose.getString());
    }
}
