/*
 * Checks the refusals and gates behind the profile jobs, with the same setup as ProfileJobsTest: a
 * new AppDriver and an account on its server for each test. Each case shows the refusal on screen
 * or in the latest toast, then checks the server, so a refused step is shown to have changed
 * nothing. openDetailsRow signs in and opens one row of the account details, so each test starts
 * on the screen it checks.
 */
package belmevo.app.ui.user;

import static belmevo.app.ui.user.AccountSteps.assertScreen;
import static belmevo.app.ui.user.AccountSteps.fill;
import static belmevo.app.ui.user.AccountSteps.openEntrance;
import static belmevo.app.ui.user.AccountSteps.signIn;
import static belmevo.app.ui.user.AccountSteps.tapNth;
import static org.junit.Assert.assertEquals;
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

import java.util.Collections;

import belmevo.app.server.UserService;
import belmevo.app.start.AppDriver;
import belmevo.app.ui.user.userchangepassword.UserChangePasswordActivity;
import belmevo.app.ui.user.userentrance.UserEntranceActivity;
import belmevo.app.ui.user.usermodifyemail.CheckModifyEmailCodeActivity;
import belmevo.app.ui.user.usermodifyemail.CheckNewEmailActivity;

/**
 * The rules the profile jobs rest on: the old password and the password rule, wrong codes and a taken address when
 * the account's address changes, a tracking address another account keeps, and the sign-in an authorization needs.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProfileRulesTest {
    private static final String EMAIL = "ann@example.com";
    private static final String PASSWORD = "secret12";

    private AppDriver driver;
    private UserService users;

    @Before
    public void start() throws Exception {
        driver = new AppDriver();
        users = driver.server.getUsers();
        users.createAccount(EMAIL, PASSWORD);
    }

    @After
    public void stop() {
        driver.stop();
    }

    private void openDetailsRow(String row) {
        signIn(driver, EMAIL, PASSWORD);
        // The account row on the Me tab is labelled with the address.
        driver.tap(EMAIL);
        driver.tap(row);
    }

    @Test
    public void passwordChangeNeedsTheOldPasswordAndKeepsTheRule() {
        openDetailsRow("Password |");
        fill(driver, 1, "wrongpw1");
        fill(driver, 2, "newpass1");
        fill(driver, 3, "newpass1");
        driver.tap("\"Confirm\"");
        // A wrong old password, with a valid matching new pair, is refused with this toast text.
        assertEquals("The passwords do not match", ShadowToast.getTextOfLatestToast());
        fill(driver, 1, PASSWORD);
        // The old password is now right and "abc" has three characters, under the six the rule
        // asks for.
        fill(driver, 2, "abc");
        fill(driver, 3, "abc");
        driver.tap("\"Confirm\"");
        assertEquals("The password must have 6 to 16 characters", ShadowToast.getTextOfLatestToast());
        assertScreen(driver, UserChangePasswordActivity.class);
        // The screen stays open and the server still accepts the first password, so neither try
        // changed anything.
        assertTrue(users.getAccount(EMAIL).checkPassword(PASSWORD));
    }

    @Test
    public void emailChangeRefusesAWrongCodeAndATakenAddress() {
        // A second account holds the address this test later tries to take.
        users.createAccount("bob@example.com", PASSWORD);
        openDetailsRow("Email |");
        driver.tap("\"Send code\"");
        String code = users.lastCode(EMAIL);
        // Picks a code that surely differs from the one mailed: "111111" when the real code is
        // "000000", otherwise "000000".
        fill(driver, 1, code.equals("000000") ? "111111" : "000000");
        driver.tap("MaterialButton");
        assertEquals("The verification code is incorrect", ShadowToast.getTextOfLatestToast());
        assertScreen(driver, CheckModifyEmailCodeActivity.class);
        // The real code, typed after the refusal, still works, so a wrong try does not spend it.
        fill(driver, 1, code);
        driver.tap("MaterialButton");
        assertScreen(driver, CheckNewEmailActivity.class);
        fill(driver, 1, "bob@example.com");
        driver.tap("#count_down_time_view");
        assertTrue(driver.describe(), driver.describe().contains("This email address is already registered"));
        // The account keeps its old address after the refusal.
        assertEquals(EMAIL, users.getAccount(EMAIL).email);
    }

    @Test
    public void anAddressAnotherAccountReadsMovesOnlyWhenConfirmed() {
        users.createAccount("bob@example.com", PASSWORD);
        // The tracking address belongs to another account before this one asks for it.
        users.getTrackEmails().add("bob@example.com", "shop@example.com");
        openDetailsRow("Tracking emails");
        tapNth(driver, "ImageButton", 2);
        fill(driver, 1, "shop@example.com");
        driver.tap("Button \"");
        // The app warns about the other account before it sends any code.
        assertTrue(driver.describe(), driver.describe().contains("This email address is already used for another account."));
        // Confirming the warning goes on to the code step for that address.
        driver.tap("#button1");
        fill(driver, 1, users.lastCode("shop@example.com"));
        driver.tap("Button \"");
        assertEquals(Collections.singletonList("shop@example.com"), users.getTrackEmails().addressesOf(EMAIL));
        // Once confirmed, the address moves: it is now only on this account and gone from the
        // other.
        assertEquals(Collections.emptyList(), users.getTrackEmails().addressesOf("bob@example.com"));
    }

    @Test
    public void authorizingNeedsAnAccount() {
        openEntrance(driver);
        // Leaves the entrance without signing in, so the link below comes from a guest.
        driver.tap("Cancel");
        driver.open(new Intent(Intent.ACTION_VIEW, Uri.parse("belmevo://user.parcels.example/oauth"
                + "?client_id=demo-shop&redirect_uri=https%3A%2F%2Fshop.example%2Foauth%2Fcallback&scope=basic")));
        // The authorization link sends a guest to the entrance instead of the consent page.
        assertScreen(driver, UserEntranceActivity.class);
    }
}
