/*
 * Signs a member in through the login screen before every test, then checks the Me screen's header
 * and the sign-out flow in the settings. The setup finds the text fields by number in the driver's
 * screen description and leaves the test on the Me tab. openSettingsAndSignOut scrolls to the
 * settings, opens them and taps the first "Sign out", which brings up the confirmation. Each test
 * then chooses an answer and checks the login manager's member state.
 */
package belmevo.app.ui.user.profile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.IOException;

import app.core.ui.user.container.AppContainer;
import belmevo.app.start.AppDriver;
import belmevo.app.ui.user.setting.SettingActivity;
import belmevo.app.ui.user.userinformation.UserInformationActivity;

/**
 * The Me screen of a signed-in user (job 54): its header opens the account details (20002) and
 * its last row the settings (20008), where the user signs out (job 62).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SignOutTest {
    private static final String EMAIL = "ann@example.com";
    private static final String PASSWORD = "secret12";

    private AppDriver driver;

    /**
     * Leaves every test signed in and on the Me tab. The assert makes a failed login stop the test
     * here rather than in a later step.
     */
    @Before
    public void signIn() throws IOException {
        driver = new AppDriver();
        driver.server.getUsers().createAccount(EMAIL, PASSWORD);
        driver.launch();
        driver.tap("Get started");
        driver.tap("#btn_log_in");
        // The email goes into the first field and the password into the second, in the order they
        // appear in the description.
        driver.type(inputs()[0], EMAIL);
        driver.type(inputs()[1], PASSWORD);
        driver.tap("\"Sign in\"");
        assertTrue(AppContainer.getInstance().getLoginManager().isMember());
        driver.tap("Account");
    }

    @After
    public void stop() {
        driver.stop();
    }

    /**
     * The numbers of the text fields on the screen, in order.
     */
    private int[] inputs() {
        // Collects n from each description line "[n] ... input \"..."; with no text fields the
        // array is empty, and indexing it in the setup throws.
        java.util.List<Integer> found = new java.util.ArrayList<>();
        for (String line : driver.describe().split("\n")) {
            if (line.startsWith("[") && line.contains(" input \"")) {
                found.add(Integer.parseInt(line.substring(1, line.indexOf(']'))));
            }
        }
        int[] numbers = new int[found.size()];
        for (int i = 0; i < numbers.length; i++) {
            numbers[i] = found.get(i);
        }
        return numbers;
    }

    private void openSettingsAndSignOut() {
        // The first swipe puts away the tracking tab's hint, the second reaches the last row.
        driver.scroll(true);
        driver.scroll(true);
        driver.tap("\"Settings\"");
        assertTrue(driver.describe(), driver.current() instanceof SettingActivity);
        // The sign-out row sits below the first screen of settings.
        driver.scroll(true);
        driver.tap("\"Sign out\"");
    }

    @Test
    public void theHeaderOpensTheAccountDetails() {
        assertTrue(driver.describe(), driver.describe().contains(EMAIL));
        // The parcels tracked now against the account's quota.
        assertTrue(driver.describe(), driver.describe().contains("    0\n    Active\n    "
                + belmevo.app.server.OrderService.DEFAULT_LIMIT + "\n"));
        driver.tap(EMAIL);
        assertTrue(driver.describe(), driver.current() instanceof UserInformationActivity);
        assertTrue(driver.describe(), driver.describe().contains("Nickname | ann"));
    }

    @Test
    public void aMemberSignsOut() {
        openSettingsAndSignOut();
        // The confirmation: its positive button signs out.
        driver.tap("\"Sign out\"");
        // Signed out, the Me tab must no longer show the account's email.
        assertFalse(AppContainer.getInstance().getLoginManager().isMember());
        driver.tap("Account");
        assertFalse(driver.describe(), driver.describe().contains(EMAIL));
    }

    @Test
    public void cancellingTheConfirmationKeepsTheUser() {
        openSettingsAndSignOut();
        // Cancel closes the confirmation, keeps the member signed in and leaves the settings page
        // open.
        driver.tap("Cancel");
        assertTrue(AppContainer.getInstance().getLoginManager().isMember());
        assertTrue(driver.describe(), driver.current() instanceof SettingActivity);
    }
}
