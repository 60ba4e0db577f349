/*
 * Runs the main account journeys from a new AppDriver: the entrance and its choices, signing in by
 * password, by an emailed code and by a linked QQ account, signing up, and resetting a forgotten
 * password. Accounts are put straight into the server's UserService before the app reaches the
 * entrance, and codes are read back from it with lastCode, so no real mail is involved.
 * AccountSteps opens the entrance, fills the nth input, checks the screen and reads the signed-in
 * address, which most journeys end by checking.
 */
package belmevo.app.ui.user;

import static belmevo.app.ui.user.AccountSteps.assertScreen;
import static belmevo.app.ui.user.AccountSteps.fill;
import static belmevo.app.ui.user.AccountSteps.openEntrance;
import static belmevo.app.ui.user.AccountSteps.signedInEmail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import belmevo.app.server.UserService;
import belmevo.app.start.AppDriver;
import belmevo.app.start.SocialSignIn;
import belmevo.app.ui.main.YQMainActivity;
import belmevo.app.ui.user.usercheckverification.CheckVerificationActivity;
import belmevo.app.ui.user.userentrance.UserEntranceActivity;
import belmevo.app.ui.user.userforgetpassword.ForgetPasswordActivity;
import belmevo.app.ui.user.userlogin.LogInActivity;
import belmevo.app.ui.user.userresetpassword.ResetPasswordActivity;
import belmevo.app.ui.user.usersignup.SignUpActivity;
import belmevo.app.ui.user.usersignupinformation.SignUpInformationActivity;

/**
 * The account jobs, each from the app's start: the entrance and its choices, signing in with a password, with an
 * emailed code and with QQ, signing up, and resetting a forgotten password.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountJobsTest {
    private AppDriver driver;
    /**
     * The server's account store, taken from the same driver, so the accounts made here are the
     * ones the app signs in against.
     */
    private UserService users;

    @Before
    public void start() throws Exception {
        driver = new AppDriver();
        users = driver.server.getUsers();
    }

    @After
    public void stop() {
        driver.stop();
    }

    /** Job 48: the entrance offers signing in and signing up, and Cancel goes on to the app signed out. */
    @Test
    public void entranceOffersSignInAndSignUp() {
        openEntrance(driver);
        driver.tap("#btn_log_in");
        assertScreen(driver, LogInActivity.class);
        driver.back();
        driver.tap("#btn_sign_up");
        assertScreen(driver, SignUpActivity.class);
        driver.back();
        // Cancel on the entrance goes on to the main screen; a null address shows no one is signed
        // in.
        driver.tap("Cancel");
        assertScreen(driver, YQMainActivity.class);
        assertNull(signedInEmail());
    }

    /** Job 49: a QQ user whose QQ account is linked signs in with QQ. */
    @Test
    public void signInWithQq() {
        // The QQ id is linked to the account before the app asks, so sign-in finds an existing
        // account.
        users.createAccount("qin@example.com", "secret12").linkedProviders.put(SocialSignIn.QQ, "qq-1001");
        // The QQ answer is set up before the entrance opens; the tap below matches the button by
        // its label.
        new SocialSignIn(driver).signIn("qq", "qq-1001");
        openEntrance(driver);
        // The button says whose sign-in it is.
        driver.tap("#btn_qq \"QQ\"");
        assertScreen(driver, YQMainActivity.class);
        assertEquals("qin@example.com", signedInEmail());
    }

    /** Job 50: signing in with address and password. */
    @Test
    public void signInWithPassword() {
        users.createAccount("ann@example.com", "secret12");
        openEntrance(driver);
        driver.tap("#btn_log_in");
        // Input 1 takes the address and input 2 the password on the sign-in screen.
        fill(driver, 1, "ann@example.com");
        fill(driver, 2, "secret12");
        driver.tap("Button \"Sign in\"");
        assertScreen(driver, YQMainActivity.class);
        assertEquals("ann@example.com", signedInEmail());
    }

    /** Job 51: signing up: the code mailed to the address, then a password. */
    @Test
    public void signUpWithEmail() {
        openEntrance(driver);
        driver.tap("#btn_sign_up");
        fill(driver, 1, "bob@example.com");
        // The checkbox is ticked before Sign up here. The existing-account journey below goes on
        // without ticking it.
        driver.tap("CheckBox");
        driver.tap("Button \"Sign up\"");
        assertScreen(driver, CheckVerificationActivity.class);
        // The first and only mail so far; its subject tells a sign-up code from a sign-in code.
        assertEquals("Your sign-up code", users.getOutbox().get(0).subject);
        // The code is read from the service, so the test does not depend on its value.
        fill(driver, 1, users.lastCode("bob@example.com"));
        driver.tap("Button \"Confirm\"");
        assertScreen(driver, SignUpInformationActivity.class);
        fill(driver, 1, "secret12");
        fill(driver, 2, "secret12");
        driver.tap("Button \"Confirm\"");
        assertScreen(driver, YQMainActivity.class);
        assertEquals("bob@example.com", signedInEmail());
        // checkPassword shows the password reached the server's account, not only the session.
        assertTrue(users.getAccount("bob@example.com").checkPassword("secret12"));
    }

    /** Job 52: signing up with an address that has an account mails a sign-in code instead, which signs in. */
    @Test
    public void signInWithEmailedCode() {
        // Because the account exists, Sign up mails a sign-in code, and Confirm goes straight to
        // the main screen with no password step.
        users.createAccount("cat@example.com", "secret12");
        openEntrance(driver);
        driver.tap("#btn_sign_up");
        fill(driver, 1, "cat@example.com");
        driver.tap("Button \"Sign up\"");
        assertScreen(driver, CheckVerificationActivity.class);
        assertEquals("Your sign-in code", users.getOutbox().get(0).subject);
        fill(driver, 1, users.lastCode("cat@example.com"));
        driver.tap("Button \"Confirm\"");
        assertScreen(driver, YQMainActivity.class);
        assertEquals("cat@example.com", signedInEmail());
    }

    /** Job 53: a forgotten password is reset with a mailed code, and the new one signs in. */
    @Test
    public void resetForgottenPassword() {
        users.createAccount("dan@example.com", "oldpass1");
        openEntrance(driver);
        driver.tap("#btn_log_in");
        driver.tap("Forgot password?");
        assertScreen(driver, ForgetPasswordActivity.class);
        fill(driver, 1, "dan@example.com");
        driver.tap("Button \"Confirm\"");
        assertScreen(driver, CheckVerificationActivity.class);
        fill(driver, 1, users.lastCode("dan@example.com"));
        driver.tap("Button \"Confirm\"");
        assertScreen(driver, ResetPasswordActivity.class);
        fill(driver, 1, "newpass1");
        fill(driver, 2, "newpass1");
        driver.tap("Button \"");
        // The reset ends on the sign-in screen; the new password checks and the old one no longer
        // does.
        assertScreen(driver, LogInActivity.class);
        assertTrue(users.getAccount("dan@example.com").checkPassword("newpass1"));
        assertFalse(users.getAccount("dan@example.com").checkPassword("oldpass1"));
        fill(driver, 1, "dan@example.com");
        fill(driver, 2, "newpass1");
        driver.tap("Button \"Sign in\"");
        assertEquals("dan@example.com", signedInEmail());
        // After signing in, the last activity is not the entrance, so the journey left it behind.
        assertFalse(driver.activities().get(driver.activities().size() - 1) instanceof UserEntranceActivity);
    }
}
