/*
 * Runs each profile job of a signed-in user from sign-in through the account details screen,
 * checking both the screen text from driver.describe() and the account state the test server's
 * UserService holds. Every test starts with the same seeded account and reaches the details screen
 * through openDetails; mailed codes are read from the server with lastCode, so email and
 * tracking-address changes can complete without a mailbox. Dialogs are confirmed with their
 * positive button, and the OAuth test finishes by calling the server's authorize address itself.
 */
package belmevo.app.ui.user;

import static belmevo.app.ui.user.AccountSteps.assertScreen;
import static belmevo.app.ui.user.AccountSteps.fill;
import static belmevo.app.ui.user.AccountSteps.signIn;
import static belmevo.app.ui.user.AccountSteps.signedInEmail;
import static belmevo.app.ui.user.AccountSteps.tapNth;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.Scanner;

import belmevo.app.server.UserService;
import belmevo.app.start.AppDriver;
import belmevo.app.start.SocialSignIn;
import belmevo.app.ui.user.userinformation.UserInformationActivity;
import belmevo.app.ui.user.usermodifyemail.CheckNewEmailActivity;

/**
 * The profile jobs of a signed-in user, each from the app's start through the Me tab and the account details: the
 * nickname, the country (found by search or picked in the list), the password, the account's address, linked social accounts, the
 * tracking-email addresses, and authorizing another app.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProfileJobsTest {
    private static final String EMAIL = "ann@example.com";
    private static final String PASSWORD = "secret12";

    private AppDriver driver;
    private UserService users;

    @Before
    public void start() throws Exception {
        driver = new AppDriver();
        users = driver.server.getUsers();
        // Seeded before every test, so each job begins with a known email and password.
        users.createAccount(EMAIL, PASSWORD);
    }

    @After
    public void stop() {
        driver.stop();
    }

    /**
     * Tapping the row that shows the signed-in address opens the account details; every job starts
     * from that screen.
     */
    private void openDetails() {
        signIn(driver, EMAIL, PASSWORD);
        driver.tap(EMAIL);
        assertScreen(driver, UserInformationActivity.class);
    }

    /** Job 55. */
    @Test
    public void changeNickname() {
        openDetails();
        driver.tap("Nickname");
        fill(driver, 1, "Annie");
        // The quotes make the tap match a label whose text is exactly OK.
        driver.tap("\"OK\"");
        assertEquals("Annie", users.getAccount(EMAIL).nickname);
        assertTrue(driver.describe(), driver.describe().contains("Nickname | Annie"));
    }

    /** Job 56: the country found by search, then one picked further down the list. */
    @Test
    public void changeCountry() {
        openDetails();
        driver.tap("Country |");
        driver.chooseMenu("Search");
        fill(driver, 1, "germ");
        driver.tap("Germany");
        assertScreen(driver, UserInformationActivity.class);
        assertTrue(driver.describe(), driver.describe().contains("Country | Germany"));
        // The country is stored as a number that stays 0 until one is chosen; the second pick must
        // store a different number.
        int germany = users.getAccount(EMAIL).country;
        assertTrue(germany != 0);

        driver.tap("Country |");
        // Scrolls at most five times, stopping once a label starting with Japan is on screen; the
        // leading quote matches the start of a shown text.
        for (int i = 0; i < 5 && !driver.describe().contains("\"Japan"); i++) {
            driver.scroll(true);
        }
        driver.tap("\"Japan");
        assertScreen(driver, UserInformationActivity.class);
        assertTrue(driver.describe(), driver.describe().contains("Country | Japan"));
        assertTrue(users.getAccount(EMAIL).country != germany);
    }

    /** Job 57. */
    @Test
    public void changePassword() {
        openDetails();
        driver.tap("Password |");
        fill(driver, 1, PASSWORD);
        fill(driver, 2, "newpass1");
        fill(driver, 3, "newpass1");
        driver.tap("\"Confirm\"");
        assertScreen(driver, UserInformationActivity.class);
        assertTrue(users.getAccount(EMAIL).checkPassword("newpass1"));
    }

    /** Job 58: a code to the old address, then one to the new. */
    @Test
    public void changeEmail() {
        openDetails();
        driver.tap("Email |");
        driver.tap("\"Send code\"");
        fill(driver, 1, users.lastCode(EMAIL));
        driver.tap("MaterialButton");
        assertScreen(driver, CheckNewEmailActivity.class);
        fill(driver, 1, "annie@example.com");
        driver.tap("#count_down_time_view");
        // The second mail, after the code sent to the old address, is the confirmation sent to the
        // new one.
        assertEquals("Confirm your new email address", users.getOutbox().get(1).subject);
        fill(driver, 2, users.lastCode("annie@example.com"));
        driver.tap("MaterialButton");
        // The account moves to the new address rather than being copied: the old address finds
        // nothing, and the password carries over.
        assertNull(users.getAccount(EMAIL));
        assertEquals("annie@example.com", signedInEmail());
        assertTrue(users.getAccount("annie@example.com").checkPassword(PASSWORD));
    }

    /** Job 59: QQ linked with its switch, then unlinked. */
    @Test
    public void linkAndUnlinkQq() {
        // The QQ identity is set up before the switch is flipped, so linking stores "qq-5005".
        new SocialSignIn(driver).signIn("qq", "qq-5005");
        openDetails();
        driver.tap("Linked accounts");
        tapNth(driver, "SwitchCompat", 4);
        assertEquals("qq-5005", users.getAccount(EMAIL).linkedProviders.get(SocialSignIn.QQ));
        // The same switch tapped again unlinks, but only after the dialog's positive button
        // confirms it.
        tapNth(driver, "SwitchCompat", 4);
        driver.tap("#button1");
        assertFalse(users.getAccount(EMAIL).linkedProviders.containsKey(SocialSignIn.QQ));
    }

    /** Job 60: an address added with the code mailed to it, another one deleted. */
    @Test
    public void addAndDeleteTrackingEmails() {
        // Seeds one tracking address, so the list already has an entry to delete and the order
        // after adding can be checked.
        users.getTrackEmails().add(EMAIL, "shop@example.com");
        openDetails();
        driver.tap("Tracking emails");
        assertTrue(driver.describe(), driver.describe().contains("shop@example.com"));
        tapNth(driver, "ImageButton", 2);
        fill(driver, 1, "orders@example.com");
        // Matches the first button by the start of its text; it is tapped once to mail the code
        // and again to confirm it.
        driver.tap("Button \"");
        fill(driver, 1, users.lastCode("orders@example.com"));
        driver.tap("Button \"");
        // The new address is appended after the existing one.
        assertEquals(Arrays.asList("shop@example.com", "orders@example.com"), users.getTrackEmails().addressesOf(EMAIL));
        assertTrue(driver.describe(), driver.describe().contains("orders@example.com"));
        tapNth(driver, "ImageButton", 3);
        driver.tap("#button1");
        assertEquals(Collections.singletonList("orders@example.com"), users.getTrackEmails().addressesOf(EMAIL));
        assertFalse(driver.describe(), driver.describe().contains("shop@example.com"));
    }

    /** Job 61: a shop's link asks for authorization; the page the app hands back grants it. */
    @Test
    public void authorizeAnApp() throws Exception {
        UserService.OAuthApps.App shop = users.getOAuthApps().registerApp("shop", "Shop", "https://shop.example/cb");
        // Only "basic" is checked; the asserts below show the unchecked "track" is dropped from
        // the authorize address.
        shop.scopes.put("basic", true);
        shop.scopes.put("track", false);
        signIn(driver, EMAIL, PASSWORD);
        // The redirect_uri is percent-encoded so its own slashes and colon stay inside the
        // parameter.
        Activity page = driver.open(new Intent(Intent.ACTION_VIEW, Uri.parse("belmevo://user.parcels.example/oauth"
                + "?client_id=shop&redirect_uri=https%3A%2F%2Fshop.example%2Fcb&scope=basic,track&state=s1")));
        assertTrue(driver.describe(), driver.describe().contains("Shop would like to access:"));
        driver.tap("\"Authorize\"");
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        String url = shadowOf(page).getResultIntent().getStringExtra("AUTHORIZE_URL");
        assertTrue(url, url.contains("/oauth2.0/authorize?client_id=shop&") && url.contains("&sessionId="));
        // Only the checked scope goes on: "track" was left unchecked.
        assertTrue(url, url.contains("&scope=basic&"));
        // The web page opens the address; the service grants the code.
        HttpURLConnection connection = (HttpURLConnection) new URL(driver.server.getBaseUrl()
                + url.substring(url.indexOf("/oauth2.0/")).replace(" ", "%20")).openConnection();
        try (InputStream in = connection.getInputStream()) {
            // The \A delimiter makes the scanner return the whole response body as one token.
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("Shop is authorized"));
        }
        // Opening the address records exactly one grant on the server.
        assertEquals(1, users.getOAuthApps().getGranted().size());
    }
}
