package belmevo.app.ui.user.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.ui.user.container.AppContainer;
import belmevo.app.server.PayService;
import belmevo.app.server.UserService;
import belmevo.app.start.AppDriver;
import belmevo.app.ui.user.AccountSteps;
import belmevo.app.ui.donate.DonateActivity;
import belmevo.app.ui.user.setting.PlayServicesShadow;
import belmevo.app.ui.user.setting.SettingActivity;
import belmevo.app.ui.user.userentrance.UserEntranceActivity;
import belmevo.app.ui.user.usermember.viewmodel.UserMemberActivity;
import belmevo.app.ui.user.userplan.viewmodel.UserPlanActivity;

/**
 * Membership and payment, from the app's start: viewing the membership (job 77), buying a plan
 * (78), paying through a pay link (79) and donating from the settings or the tracking tab (80),
 * each paid through the Play Store on a phone that has it; a member's cloud sync and tracking quota
 * (32); then the gates and error paths they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MembershipTest {
    private static final String EMAIL = "mia@mail.example";
    private static final String PASSWORD = "Secret123";

    private AppDriver driver;
    private PayService pay;
    private UserService.Account account;

    @Before
    public void start() throws IOException {
        driver = new AppDriver();
        pay = PayService.of(driver.server);
        account = driver.server.getUsers().createAccount(EMAIL, PASSWORD);
    }

    @After
    public void stop() {
        driver.stop();
    }

    /**
     * Starts the app; the first-run guide's start button brings a new user to the entrance.
     */
    private void launch() {
        driver.launch();
        driver.tap("Get started");
    }

    private void signIn() {
        AccountSteps.logIn(driver, EMAIL, PASSWORD);
        assertTrue(AppContainer.getInstance().getLoginManager().isMember());
    }

    /**
     * Past the entrance (as a guest, when not signed in) to the Me tab, then its counts, which
     * open the membership.
     */
    private void openMembership() {
        if (driver.current() instanceof UserEntranceActivity) {
            driver.back();
        }
        driver.tap("Account");
        driver.tap("Membership\"");
    }

    private void assertScreen(Class<? extends Activity> screen) {
        Activity current = driver.current();
        assertEquals(driver.describe(), screen, current == null ? null : current.getClass());
    }

    private void assertShows(String text) {
        String screen = driver.describe();
        assertTrue(screen, screen.contains(text));
    }

    private PayService.Order lastOrder() {
        List<PayService.Order> orders = pay.getOrders();
        assertTrue(orders.size() > 0);
        return orders.get(orders.size() - 1);
    }

    /** Job 77: a member sees the level and the end of the membership. */
    @Test
    public void aMemberSeesTheMembership() {
        launch();
        pay.grantPlan(account, pay.getProduct("member.pro.year"), "2027-03-31");
        signIn();
        openMembership();
        assertScreen(UserMemberActivity.class);
        assertShows("Pro");
        assertShows("2027-03-31");
    }

    /** Job 78: a free member buys a plan, sees the result and gets the plan's tracking quota. */
    @Test
    @Config(shadows = PlayServicesShadow.class, instrumentedPackages = "com.google.android.gms.common")
    public void buysAPlan() {
        launch();
        new PlayStore(driver);
        signIn();
        openMembership();
        // Without a level the membership page hands over to the plans.
        assertScreen(UserPlanActivity.class);
        assertShows("Pro (1 year)");
        // The first plan's button, Pro.
        driver.tap("MaterialButton \"Upgrade >>\"");
        assertTrue(lastOrder().isPaid());
        assertShows("$1.99");
        driver.tap("OK");
        assertEquals(1, AppContainer.getInstance().getLoginManager().getUserInfo().getMembership().getLevel());
        assertEquals(500, AppContainer.getInstance().getTrackNoSyncPresenter().getSyncCount());
    }

    /** Job 79: a pay link from outside runs the purchase; the server takes the Play payment. */
    @Test
    @Config(shadows = PlayServicesShadow.class, instrumentedPackages = "com.google.android.gms.common")
    public void paysThroughAPayLink() {
        launch();
        PlayStore store = new PlayStore(driver);
        driver.open(new Intent(Intent.ACTION_VIEW,
                Uri.parse("parcelhub://pay.parcelhub.example/purchase?sku=donate.lunch&currency=2&serviceType=1&name=Lunch")));
        PayService.Order order = lastOrder();
        assertEquals("donate.lunch", order.product.sku);
        assertTrue(order.isPaid());
        // Paid, checked and consumed: the store holds nothing more of it.
        assertEquals(0, store.billing.getPurchases(3, "belmevo.app", "inapp", null)
                .getStringArrayList("INAPP_PURCHASE_ITEM_LIST").size());
    }

    /** Job 80: a donation from the settings, paid in the Play Store, ends on the thanks page. */
    @Test
    @Config(shadows = PlayServicesShadow.class, instrumentedPackages = "com.google.android.gms.common")
    public void donatesFromTheSettings() {
        launch();
        new PlayStore(driver);
        AccountSteps.openSettings(driver);
        driver.tap("Donate");
        assertScreen(DonateActivity.class);
        assertShows("Support the app");
        driver.tap("Donate: Coffee");
        assertEquals("donate.coffee", lastOrder().product.sku);
        assertTrue(lastOrder().isPaid());
        assertScreen(DonateActivity.class);
        assertShows("Thank you!");
    }

    /**
     * Job 32: a member's tracking list is kept in step with the cloud both ways, and the tracking
     * quota comes from the account.
     */
    @Test
    public void aMembersNumbersAreKeptInTheCloud() {
        launch();
        driver.server.getOrders().setTrackLimit(account.gid, 120);
        driver.server.getOrders().keep(account.gid, "RR123456789CN", "from the laptop");
        signIn();
        assertEquals(120, AppContainer.getInstance().getTrackNoSyncPresenter().getSyncCount());
        assertShows("RR123456789CN");
        assertShows("1 new packages added from your account");
        addNumber("1Z999AA10123456784");
        // Changes go up after a short pause, to take several at once.
        driver.waitFor(5000);
        assertEquals(Arrays.asList("RR123456789CN", "1Z999AA10123456784"), driver.server.getOrders().numbersOf(account.gid));
    }

    /** The account's quota holds on the phone: past it a number is not added, here or in the cloud. */
    @Test
    public void theQuotaStopsNewNumbers() {
        launch();
        driver.server.getOrders().setTrackLimit(account.gid, 1);
        driver.server.getOrders().keep(account.gid, "RR123456789CN", "from the laptop");
        signIn();
        addNumber("1Z999AA10123456784");
        assertShows("You can add 0 more");
        driver.waitFor(5000);
        assertEquals(Arrays.asList("RR123456789CN"), driver.server.getOrders().numbersOf(account.gid));
    }

    /**
     * Job 26 for a member: the note page of a kept number also edits the order info the cloud keeps
     * for it, and saving sends it there.
     */
    @Test
    public void aMemberEditsTheOrderInfo() {
        launch();
        driver.server.getOrders().keep(account.gid, "RR123456789CN", "from the laptop");
        signIn();
        driver.tap("RR123456789CN");
        driver.tap("More options");
        driver.tap("Note");
        // Once the order info has come: the memo, then the order's reference and label.
        List<Integer> inputs = inputs();
        assertEquals(driver.describe(), 3, inputs.size());
        driver.type(inputs.get(1), "PO-2041");
        // The platform row, after the label, shows the platform chosen by its name.
        driver.tap(inputs.get(2) + 1);
        driver.tap("Brand stores");
        assertTrue(driver.describe(), driver.describe().contains("MaterialTextView \"Brand stores\""));
        // A label with other than Latin letters, digits and symbols is refused with that reason.
        driver.type(inputs.get(2), "Schuhgröße");
        driver.tap("menu_slot_word");
        String refused = driver.describe();
        assertTrue(refused, refused.contains("(toast) The label can only have Latin letters, digits and symbols"));
        driver.type(inputs.get(2), "shoes-42");
        driver.tap("menu_slot_word");
        JsonObject info = driver.server.getOrders().orderInfoOf(account.gid, "RR123456789CN");
        assertEquals(info.toString(), "PO-2041", info.get("opn").getAsString());
        assertEquals(info.toString(), "shoes-42", info.get("ptoid").getAsString());
        assertEquals(info.toString(), 2, info.get("pt").getAsInt());
    }

    private List<Integer> inputs() {
        List<Integer> inputs = new ArrayList<>();
        for (String line : driver.describe().split("\n")) {
            if (line.startsWith("[") && line.contains(" input \"")) {
                inputs.add(Integer.parseInt(line.substring(1, line.indexOf(']'))));
            }
        }
        return inputs;
    }

    private void addNumber(String number) {
        driver.tap("add_button");
        if (driver.describe().contains("PromptView")) {
            driver.tap("PromptView");
        }
        if (!driver.describe().contains("#number_input")) {
            driver.chooseMenu("Detect carrier automatically");
        }
        typeInto("#number_input", number);
        driver.tap("#query_button");
    }

    private void typeInto(String which, String text) {
        for (String line : driver.describe().split("\n")) {
            if (line.startsWith("[") && line.contains(which)) {
                driver.type(Integer.parseInt(line.substring(1, line.indexOf(']'))), text);
                return;
            }
        }
        throw new IllegalStateException("No input " + which + " on\n" + driver.describe());
    }

    /** Job 80 from the tracking tab: a user who has opened the app often is asked for a donation there. */
    @Test
    public void theTrackingTabAsksForADonation() {
        // Nine visits before this one.
        driver.app().getSharedPreferences("appConfig", Context.MODE_PRIVATE).edit()
                .putInt("SHARE_PREFERENCES_VISIT_COUNT", 9).commit();
        launch();
        driver.back();
        // The donate frame over the list: the picture, with its close mark in a corner.
        driver.tap("FrameLayout \"(icon)\"");
        assertScreen(DonateActivity.class);
        assertShows("Support the app");
    }

    /** Job 77's gates: a guest is asked to sign in first, a free member gets the plans. */
    @Test
    public void theMembershipNeedsAnAccount() {
        launch();
        openMembership();
        assertScreen(UserEntranceActivity.class);
        signIn();
        openMembership();
        assertScreen(UserPlanActivity.class);
        assertShows("$3.99");
    }

    /**
     * A plan at or below the account's level is not sold again: the level was bought on another
     * phone after this one signed in, and the server refuses the order.
     */
    @Test
    public void aLevelIsNotSoldTwice() {
        launch();
        signIn();
        openMembership();
        pay.grantPlan(account, pay.getProduct("member.premium.year"), "2027-03-31");
        driver.tap("MaterialButton \"Upgrade >>\"");
        // The name is the level this phone knew of.
        assertShows("(toast) You are already a Free member");
        assertScreen(UserPlanActivity.class);
        assertTrue(pay.getOrders().isEmpty());
    }

    /**
     * Without the Play Store nothing is bought: the donation ends in the app's message, and after it
     * the page says never mind.
     */
    @Test
    public void withoutThePlayStoreNothingIsPaid() {
        launch();
        AccountSteps.openSettings(driver);
        driver.tap("Donate");
        driver.tap("Donate: Lunch");
        assertTrue(pay.getOrders().size() == 1 && !lastOrder().isPaid());
        assertShows("Purchases are not available on this device");
        driver.tap("OK");
        assertScreen(DonateActivity.class);
        assertShows("Never mind");
    }
}
