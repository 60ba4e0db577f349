/*
 * Drives the app's sign-in, sign-up and social sign-in screens through AppDriver against a test
 * server whose UserService is both seeded and inspected. Each test taps and fills screens, then
 * checks the latest toast, the current screen, the signed-in email or the server's outbox and
 * accounts. The server clock is moved forward with advanceClock to reach code lifetimes and resend
 * intervals without real waiting, while driver.waitFor lets the app's own countdowns run out.
 * Helpers come from AccountSteps, and every test starts a fresh driver and stops it afterwards.
 */
package belmevo.app.ui.user;

import static belmevo.app.ui.user.AccountSteps.assertScreen;
import static belmevo.app.ui.user.AccountSteps.fill;
import static belmevo.app.ui.user.AccountSteps.openEntrance;
import static belmevo.app.ui.user.AccountSteps.signedInEmail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import app.core.ui.user.container.AppContainer;
import belmevo.app.server.UserService;
import belmevo.app.start.AppDriver;
import belmevo.app.start.SocialSignIn;
import belmevo.app.ui.main.YQMainActivity;
import belmevo.app.ui.user.usercheckverification.CheckVerificationActivity;
import belmevo.app.ui.user.userentrance.UserEntranceActivity;
import belmevo.app.ui.user.usersignup.SignUpActivity;
import belmevo.app.ui.user.usersignupinformation.SignUpInformationActivity;

/**
 * The rules the account jobs rest on: the captcha after failed sign-ins, wrong and expired codes, the address sign-up
 * needs and the waits between mailed codes, the password rules, and social sign-in: a first one that signs up and
 * links, the VK and Facebook sign-in pages and Google's Play services handing back their tokens, and the providers
 * that cannot be used.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountRulesTest {
    private AppDriver driver;
    private UserService users;

    @Before
    public void start() throws Exception {
        // A new driver per test keeps accounts, outbox and sign-in attempts from carrying over
        // between tests; users is taken from this driver's server so seeding and checks hit the
        // same service the app calls.
        driver = new AppDriver();
        users = driver.server.getUsers();
    }

    @After
    public void stop() {
        driver.stop();
    }

    private String toast() {
        // Reads the text of the most recent toast through Robolectric's shadow, so each check sees
        // whatever message was shown last.
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Leaves the app on the code screen with the sign-up's first code in the outbox; the checkbox
     * has to be ticked before the Sign up button proceeds, as every sign-up here does.
     */
    private void signUpUntilCode(String email) {
        openEntrance(driver);
        driver.tap("#btn_sign_up");
        fill(driver, 1, email);
        driver.tap("CheckBox");
        driver.tap("Button \"Sign up\"");
        assertScreen(driver, CheckVerificationActivity.class);
    }

    @Test
    public void captchaIsAskedForAfterFailedSignIns() {
        users.createAccount("ann@example.com", "secret12");
        openEntrance(driver);
        driver.tap("#btn_log_in");
        // An address without a top-level domain is refused on the device, so it never counts as a
        // failed sign-in.
        fill(driver, 1, "ann@example");
        driver.tap("Button \"Sign in\"");
        assertEquals("Enter a valid email address", toast());
        fill(driver, 1, "ann@example.com");
        // Exactly FAILURES_BEFORE_CAPTCHA wrong passwords are sent; the correct password
        // afterwards must still be held back until the captcha is answered.
        for (int i = 0; i < UserService.FAILURES_BEFORE_CAPTCHA; i++) {
            fill(driver, 2, "wrong" + i + "pw");
            driver.tap("Button \"Sign in\"");
            assertEquals("The email or password is incorrect", toast());
        }
        String picture = users.currentCaptcha(UserService.CAPTCHA_SIGN_IN);
        fill(driver, 2, "secret12");
        // Picks an answer sure to differ from the shown captcha: if the picture is "0000" it types
        // "1111", otherwise "0000".
        fill(driver, 3, "0000".equals(picture) ? "1111" : "0000");
        driver.tap("Button \"Sign in\"");
        assertEquals("Enter the characters shown in the picture", toast());
        assertNull(signedInEmail());
        // The captcha is read again rather than reusing picture, since the failed attempt may have
        // drawn a new one.
        fill(driver, 3, users.currentCaptcha(UserService.CAPTCHA_SIGN_IN));
        driver.tap("Button \"Sign in\"");
        assertEquals("ann@example.com", signedInEmail());
    }

    @Test
    public void wrongAndExpiredCodesAreRefused() {
        signUpUntilCode("eve@example.com");
        String code = users.lastCode("eve@example.com");
        // A wrong code built the same way as the captcha answer: "111111" when the real code is
        // "000000", else "000000".
        fill(driver, 1, code.equals("000000") ? "111111" : "000000");
        driver.tap("Button \"Confirm\"");
        assertEquals("The verification code is incorrect", toast());
        // One step past CODE_LIFETIME, so the code that was correct is now expired, and the app
        // gives the same message as for a wrong code and stays on this screen.
        users.advanceClock(UserService.CODE_LIFETIME + 1000);
        fill(driver, 1, code);
        driver.tap("Button \"Confirm\"");
        assertEquals("The verification code is incorrect", toast());
        assertScreen(driver, CheckVerificationActivity.class);
        // A new code once the countdown allows it.
        driver.waitFor(61000);
        driver.tap("Resend");
        // Two mails: the sign-up code and the resent one; the wrong and expired attempts mail
        // nothing.
        assertEquals(2, users.getOutbox().size());
        fill(driver, 1, users.lastCode("eve@example.com"));
        driver.tap("Button \"Confirm\"");
        assertScreen(driver, SignUpInformationActivity.class);
    }

    /**
     * Past the hourly limit of codes to an address (here reached from other phones) the app explains it, and once
     * that is confirmed asks again and tells the wait.
     */
    @Test
    public void tooManySignUpCodesAreExplainedThenAskedForAgain() throws Exception {
        signUpUntilCode("ida@example.com");
        // Starting at 1 because the app's own sign-up already sent one code, so the loop brings
        // the outbox to exactly CODES_PER_HOUR; with a limit of 5 it would send 4 more. Each pass
        // first moves the clock by RESEND_INTERVAL so the per-minute wait does not refuse the
        // request instead of the hourly limit.
        for (int i = 1; i < UserService.CODES_PER_HOUR; i++) {
            users.advanceClock(UserService.RESEND_INTERVAL);
            // A client of its own: no cookies, so another phone.
            HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(driver.server.getBaseUrl() + UserService.PATH + "/call"))
                    .POST(HttpRequest.BodyPublishers.ofString("{\"Method\":\"RegEmail\",\"Param\":{\"FEmail\":\"ida@example.com\"}}"))
                    .build(), HttpResponse.BodyHandlers.discarding());
        }
        assertEquals(UserService.CODES_PER_HOUR, users.getOutbox().size());
        // Moves past the resend interval again so the refusal after Resend comes from the hourly
        // limit; the message names the remaining wait.
        users.advanceClock(UserService.RESEND_INTERVAL);
        driver.waitFor(61000);
        driver.tap("Resend");
        assertTrue(driver.describe(), driver.describe().contains("Too many codes requested. Please try again in 55 minutes."));
        // Confirms the dialog with its positive button; the app then asks again and the server's
        // refusal arrives as a toast with the wait.
        driver.tap("#button1");
        assertTrue(toast(), toast().startsWith("Too many attempts. Please wait "));
    }

    @Test
    public void signUpNeedsAnAddressAndMailsCodesAtMostOnceAMinute() {
        openEntrance(driver);
        driver.tap("#btn_sign_up");
        // Tapping Sign up with the field still empty gives the address message before anything is
        // sent.
        driver.tap("Button \"Sign up\"");
        assertEquals("Enter a valid email address", toast());
        fill(driver, 1, "fay@example.com");
        driver.tap("CheckBox");
        driver.tap("Button \"Sign up\"");
        assertScreen(driver, CheckVerificationActivity.class);
        driver.back();
        assertScreen(driver, SignUpActivity.class);
        // Back on the sign-up screen and asking again straight away is refused by the
        // once-a-minute rule, so the outbox still holds a single code.
        driver.tap("Button \"Sign up\"");
        assertTrue(toast(), toast().startsWith("Too many attempts. Please wait "));
        assertEquals(1, users.getOutbox().size());
    }

    @Test
    public void passwordsMustMatchAndKeepTheRules() {
        signUpUntilCode("gus@example.com");
        fill(driver, 1, users.lastCode("gus@example.com"));
        driver.tap("Button \"Confirm\"");
        fill(driver, 1, "secret12");
        fill(driver, 2, "secret13");
        driver.tap("Button \"Confirm\"");
        assertEquals("The passwords do not match", toast());
        // Matching passwords that are too short are refused with the length rule, and the account
        // is still not created.
        fill(driver, 1, "abc");
        fill(driver, 2, "abc");
        driver.tap("Button \"Confirm\"");
        assertEquals("The password must have 6 to 16 characters", toast());
        assertNull(users.getAccount("gus@example.com"));
        assertScreen(driver, SignUpInformationActivity.class);
    }

    @Test
    public void firstQqSignInSignsUpAndLinksTheAccount() {
        // QQ's answer is set up before the tap, whereas the VK and Facebook tests answer after
        // their page has opened.
        new SocialSignIn(driver).signIn("qq", "qq-2002");
        openEntrance(driver);
        driver.tap("#btn_qq");
        assertScreen(driver, SignUpActivity.class);
        assertTrue(driver.describe().contains("Create an account to finish signing in"));
        fill(driver, 1, "hal@example.com");
        driver.tap("Button \"Sign up\"");
        fill(driver, 1, users.lastCode("hal@example.com"));
        driver.tap("Button \"Confirm\"");
        fill(driver, 1, "secret12");
        fill(driver, 2, "secret12");
        driver.tap("Button \"Confirm\"");
        assertEquals("hal@example.com", signedInEmail());
        // The QQ identity given to the provider is stored under SocialSignIn.QQ on the new
        // account, so later QQ sign-ins find it.
        assertEquals("qq-2002", users.getAccount("hal@example.com").linkedProviders.get(SocialSignIn.QQ));
    }

    @Test
    public void vkAndFacebookSignInPagesHandBackTheirTokens() {
        // Each account is linked to the identity its provider will hand back, which is how the
        // token is matched to an email.
        users.createAccount("ivy@example.com", "secret12").linkedProviders.put(SocialSignIn.VK, "4242");
        users.createAccount("jon@example.com", "secret12").linkedProviders.put(SocialSignIn.FACEBOOK, "5151");
        SocialSignIn services = new SocialSignIn(driver);
        openEntrance(driver);
        driver.tap("#btn_vk");
        services.signIn("vk", "4242");
        assertScreen(driver, YQMainActivity.class);
        assertEquals("ivy@example.com", signedInEmail());
        // Signed out, the entrance again from the sign-in link of a page that needs an account.
        AppContainer.getInstance().getSession().login();
        driver.open(new Intent(Intent.ACTION_VIEW, Uri.parse("parcelapp://user.shipment-portal.example/login")));
        driver.tap("#btn_facebook");
        services.signIn("facebook", "5151");
        assertEquals("jon@example.com", signedInEmail());
    }

    @Test
    @Config(shadows = SocialSignIn.PlayServices.class, instrumentedPackages = "com.google.android.gms.common")
    public void googleSignInHandsItsTokenToTheAppsOAuthLogin() {
        users.createAccount("kim@example.com", "secret12").linkedProviders.put(SocialSignIn.GOOGLE, "kim@gmail.com");
        new SocialSignIn(driver).signIn("google", "kim@gmail.com");
        openEntrance(driver);
        driver.tap("#btn_google");
        // The token comes from the SDK's own worker thread.
        for (int i = 0; i < 20 && signedInEmail() == null; i++) {
            driver.settle();
        }
        assertEquals("kim@example.com", signedInEmail());
        assertScreen(driver, YQMainActivity.class);
    }

    @Test
    public void unavailableProvidersAreExplained() {
        // VK switched off in the remote configuration; Google Play services missing on this phone.
        driver.server.registerFile("/v5r/appres/android/oauthconfig.json", "application/json", "[9]");
        openEntrance(driver);
        driver.tap("#btn_vk");
        assertTrue(driver.describe(), driver.describe().contains("VK OAuth quick Login or Registration is temporarily unavailable"));
        driver.tap("OK");
        // This test has no Play services shadow, unlike the Google sign-in test, so the Google
        // button reaches the missing-services path and no one is signed in.
        driver.tap("#btn_google");
        assertTrue(driver.describe(), driver.describe().contains("Google Play services"));
        assertEquals("Signing in with this account failed", toast());
        driver.tap("OK");
        assertScreen(driver, UserEntranceActivity.class);
        assertNull(signedInEmail());
    }
}
