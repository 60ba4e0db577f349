/*
 * Tests the settings page, opened from the Me tab, with AppDriver against an in-process server.
 * Each test starts as a guest on the main screen with the first-run guide closed; signIn turns the
 * guest into a member when a test needs one. Results are checked in three places: the server's
 * account record, the app's stored settings, and the intents that left the app. The push tests add
 * PlayServicesShadow so that Play services appear to be present.
 */
package belmevo.app.ui.user.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

import app.core.ui.user.container.AppContainer;
import belmevo.app.server.UserService;
import belmevo.app.start.AppDriver;
import belmevo.app.ui.user.AccountSteps;
import belmevo.app.ui.main.YQMainActivity;
import belmevo.app.ui.user.applanguage.AppLanguageActivity;
import belmevo.app.ui.user.userentrance.UserEntranceActivity;
import belmevo.app.uikit.activityandfragment.webview.WebViewActivity;

/**
 * The settings page, reached from the Me tab: push notifications (job 66), the theme (67), the app
 * language (68), the translation language (69), sharing the app (70), reporting a problem (71),
 * the help-translate article (72) and the update check (73).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsTest {
    private static final String EMAIL = "ann@mail.example";
    private static final String PASSWORD = "Secret123";

    private AppDriver driver;

    @Before
    public void start() throws IOException {
        driver = new AppDriver();
        // The account exists from the start, but only tests that call signIn use it; the others
        // stay guests.
        driver.server.getUsers().createAccount(EMAIL, PASSWORD);
        driver.launch();
        // The first-run guide, closed with its close mark: the main screen comes up before any other.
        driver.tap("(icon)");
    }

    @After
    public void stop() {
        driver.stop();
    }

    /**
     * Signs in on the entrance's login screen, reached from the Me tab.
     */
    private void signIn() {
        driver.tap("Account");
        // On the Me tab a guest's header shows a sign-in button, which leads to the entrance and
        // then the login screen.
        driver.tap("MaterialButton \"Sign in\"");
        AccountSteps.logIn(driver, EMAIL, PASSWORD);
        assertTrue(AppContainer.getInstance().getLoginManager().isMember());
    }

    private Intent lastLeft() {
        List<Intent> left = driver.leftApp();
        // Null when nothing has left the app yet; the callers read it without a null check, so
        // they expect something to have left.
        return left.isEmpty() ? null : left.get(left.size() - 1);
    }

    private UserService.Account account() {
        // Read from the server on each call, so it shows what the app has sent so far.
        return driver.server.getUsers().getAccount(EMAIL);
    }

    @Test
    @Config(shadows = PlayServicesShadow.class, instrumentedPackages = "com.google.android.gms.common")
    public void aMemberTurnsPushOffAndOn() {
        signIn();
        AccountSteps.openSettings(driver);
        // Push is on for a member until turned off.
        assertTrue(driver.describe(), driver.describe().contains("SwitchCompat (selected)"));
        driver.tap("SwitchCompat");
        // The server keeps the member's push state as the string "false" under FPushActive, and
        // the app's own flag drops with it.
        assertEquals("false", account().device.get("FPushActive"));
        assertFalse(AppContainer.getInstance().getUserInfoManager().isPushEnabled());

        driver.tap("SwitchCompat");
        assertEquals("true", account().device.get("FPushActive"));
    }

    @Test
    public void pushNeedsPlayServices() {
        AccountSteps.openSettings(driver);
        // Without the shadow, Play services look absent: the switch starts off, stays off when
        // tapped, and a toast explains why.
        assertFalse(driver.describe(), driver.describe().contains("SwitchCompat (selected)"));
        driver.tap("SwitchCompat");
        assertEquals("Push notifications need Google Play services, which this device does not have.",
                ShadowToast.getTextOfLatestToast());
        assertFalse(driver.describe(), driver.describe().contains("SwitchCompat (selected)"));
        assertTrue(driver.current() instanceof SettingActivity);
    }

    @Test
    @Config(shadows = PlayServicesShadow.class, instrumentedPackages = "com.google.android.gms.common")
    public void pushAsksAGuestToSignIn() {
        AccountSteps.openSettings(driver);
        driver.tap("SwitchCompat");
        // With Play services present, a guest who taps the switch is sent to sign in, and coming
        // back leaves push off.
        assertTrue(driver.current() instanceof UserEntranceActivity);
        driver.back();
        assertFalse(driver.describe(), driver.describe().contains("SwitchCompat (selected)"));
    }

    @Test
    public void choosesTheDarkTheme() {
        AccountSteps.openSettings(driver);
        driver.tap("Appearance");
        driver.tap("Dark theme");
        // Both the global night mode and the app's saved theme are set, so the choice holds after
        // a restart as well as now.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppContainer.getInstance().getAppSettings().getThemeMode());

        // The picker shows the saved choice next time.
        driver.tap("Appearance");
        assertTrue(driver.describe(), driver.describe().contains("\"Dark theme\" (selected)"));

        // Dark, the toolbars' words and the selected tab stand out from their bars.
        driver.back();
        driver.back();
        driver.tap("About");
        assertTrue(AppDriver.legible(driver.textView("Copyright")));
        driver.back();
        driver.tap("Track");
        assertTrue(AppDriver.legible(driver.textView("Active")));
    }

    @Test
    public void aMemberChangesTheAppLanguage() {
        signIn();
        AccountSteps.openSettings(driver);
        driver.tap("App language");
        driver.tap("Deutsch");
        // A member's language is saved on the server as well as on the phone.
        assertEquals("de", account().language);
        assertEquals("de", AppContainer.getInstance().getAppSettings().getLanguage());
        // The settings page comes back in German.
        assertTrue(driver.current() instanceof SettingActivity);
        String screen = driver.describe();
        assertTrue(screen, screen.contains("Einstellungen"));
        assertTrue(screen, screen.contains("App-Sprache | Deutsch"));
    }

    @Test
    public void aGuestsLanguageStaysOnThePhone() {
        AccountSteps.openSettings(driver);
        driver.tap("App language");
        driver.tap("Deutsch");
        assertEquals("de", AppContainer.getInstance().getAppSettings().getLanguage());
        assertTrue(driver.describe().contains("Einstellungen"));
        // A guest's choice is saved only on the phone: the server account keeps "en".
        assertEquals("en", account().language);
        // Back on the main screen, reopened in German, the Me tab shows its page, not just the tab bar.
        driver.back();
        String screen = driver.describe();
        assertTrue(screen, driver.current() instanceof YQMainActivity);
        assertTrue(screen, screen.contains("\"Einstellungen\""));
        // The web pages come in German too.
        driver.tap("Über uns");
        assertTrue(driver.describe(), driver.describe().contains("Verfolgen Sie Ihre Pakete"));
    }

    @Test
    public void aFailedLanguageChangeKeepsTheLanguage() {
        signIn();
        AccountSteps.openSettings(driver);
        driver.tap("App language");
        // The server can't be reached: the member's change can't be saved there.
        driver.server.stop();
        driver.tap("Deutsch");
        // With the server stopped, the save fails: the picker stays open, a toast reports the
        // error, and the phone keeps "en".
        assertTrue(driver.current() instanceof AppLanguageActivity);
        assertEquals("Something went wrong. Please try again later.", ShadowToast.getTextOfLatestToast());
        assertEquals("en", AppContainer.getInstance().getAppSettings().getLanguage());
    }

    @Test
    public void choosesTheTranslationLanguage() {
        AccountSteps.openSettings(driver);
        driver.tap("Translate events into");
        driver.tap("German");
        assertTrue(driver.current() instanceof SettingActivity);
        assertTrue(driver.describe(), driver.describe().contains("Translate events into | German"));
        // The translation language is stored apart from the app language, as its own code.
        assertEquals("de", AppContainer.getInstance().getLanguageSetting().getLanguageCode());
    }

    @Test
    public void sharesTheApp() {
        AccountSteps.openSettings(driver);
        driver.tap("\"Share\"");
        Intent chooser = lastLeft();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent as its EXTRA_INTENT, and the share text is read
        // from there.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("I track all my packages with Belmevo.\nhttps://www.parcelhub.example/v5/appdown",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void reportsAProblemByEmail() {
        AccountSteps.openSettings(driver);
        driver.tap("Report a problem");
        Intent mail = lastLeft();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@parcelhub.example", mail.getDataString());
        String body = mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString();
        // The mail body carries the device model and an app-version line.
        assertTrue(body, body.contains("Model:" + android.os.Build.MODEL));
        assertTrue(body, body.contains("App Version:"));
    }

    @Test
    public void opensTheHelpTranslateArticle() {
        AccountSteps.openSettings(driver);
        driver.tap("Other languages");
        assertTrue(driver.current() instanceof WebViewActivity);
        assertEquals("https://help.parcelhub.example/hc/en-us/articles/235533167?from=app",
                driver.current().getIntent().getStringExtra(WebViewActivity.EXTRA_URL));
    }

    @Test
    public void checksForAnUpdate() {
        AccountSteps.openSettings(driver);
        // With these versions set on the server, the update check has to show its prompt.
        driver.server.getStartup().setVersions(0, 999999);
        driver.tap("Check for updates");
        String screen = driver.describe();
        assertTrue(screen, screen.contains("A new version is available."));
        driver.tap("\"Update\"");
        // The update button leaves the app with the download link as its data.
        assertEquals("https://www.parcelapp.example/v5/appdown", lastLeft().getDataString());
    }

    @Test
    public void anUpToDateAppShowsNoPrompt() {
        AccountSteps.openSettings(driver);
        // Version requests are counted before the tap, so the test proves the check reached the
        // server exactly once yet left the settings page with no prompt.
        int asked = driver.server.getStartup().getVersionRequests();
        driver.tap("Check for updates");
        assertEquals(asked + 1, driver.server.getStartup().getVersionRequests());
        assertTrue(driver.current() instanceof SettingActivity);
    }
}
