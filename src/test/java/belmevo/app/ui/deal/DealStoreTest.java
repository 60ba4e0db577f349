/*
 * Creates an account on the driver's server and signs in through the first-run guide. It then
 * opens a store from the Deals tab and checks the order of its products, its deals tab and its
 * description screen. Following is checked on the server side: DealService reads the account's
 * followed stores by the account's gid. Choosing the "Favorites" menu twice should add the store
 * and then remove it again.
 */
package belmevo.app.ui.deal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import belmevo.app.server.DealService;
import belmevo.app.start.AppDriver;
import belmevo.app.ui.deal.page.storedescription.DealStoreDescriptionActivity;
import belmevo.app.ui.deal.page.storedetail.DealStoreDetailActivity;
import belmevo.app.ui.main.YQMainActivity;

/**
 * A store's page (job 36): its products and deals, its description, and following it, which
 * needs an account; the user signs in on the app's own sign-in screen first.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DealStoreTest {
    private static final String EMAIL = "ann@mail.example";
    private static final String PASSWORD = "Secret123";

    private AppDriver driver;

    @Before
    public void setUp() throws IOException {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /**
     * The numbers of the inputs on the screen, in order.
     */
    private List<Integer> inputs() {
        List<Integer> numbers = new ArrayList<>();
        // Matches dump lines that begin with a bracketed number and contain ' input "'. For
        // example, a line like [5] EditText input "" yields 5. Numbers come back in screen order;
        // an empty list makes the caller's get(0) throw.
        Matcher input = Pattern.compile("(?m)^\\[(\\d+)\\] .* input \"").matcher(driver.describe());
        while (input.find()) {
            numbers.add(Integer.parseInt(input.group(1)));
        }
        return numbers;
    }

    private String screen() {
        return driver.describe();
    }

    @Test
    public void aStoresProductsDealsAndDescriptionAndFollowingIt() {
        // The account must exist on the server before launch, or the sign-in below cannot succeed.
        driver.server.getUsers().createAccount(EMAIL, PASSWORD);
        driver.launch();
        // The first-run guide offers to sign in.
        driver.tap("Get started");
        driver.tap("#btn_log_in");
        List<Integer> inputs = inputs();
        // The first input on the sign-in screen takes the email and the second the password,
        // following their order in the dump.
        driver.type(inputs.get(0), EMAIL);
        driver.type(inputs.get(1), PASSWORD);
        // The class name is part of the label so the tap reaches the sign-in button, not some
        // other text that reads "Sign in".
        driver.tap("AppCompatButton \"Sign in\"");
        assertTrue(screen(), driver.current() instanceof YQMainActivity);
        driver.tap("Deals");
        driver.tap("Add a package");

        driver.tap("Voltline Electronics");
        assertTrue(screen(), driver.current() instanceof DealStoreDetailActivity);
        // Its products, newest first, and its deals, soonest ending first.
        String store = screen();
        // Position in the dump stands for position on screen. An earlier index means the product
        // is listed first.
        assertTrue(store, store.indexOf("USB-C fast charger, 65 W") < store.indexOf("Mechanical keyboard"));
        driver.tap("TabView \"Deals\"");
        assertTrue(screen(), screen().contains("$100 off laptops this week"));

        driver.chooseMenu("Store details");
        assertTrue(screen(), driver.current() instanceof DealStoreDescriptionActivity);
        assertTrue(screen(), screen().contains("Free returns within 30 days."));
        driver.back();

        // Follow, then unfollow: the server keeps the account's stores.
        DealService deals = DealService.of(driver.server);
        // The gid the server gave the account is the key under which DealService keeps its
        // followed stores.
        String account = driver.server.getUsers().getAccount(EMAIL).gid;
        driver.chooseMenu("Favorites");
        // The menu item toggles. The first choice leaves exactly one store followed, and the
        // second, just below, empties the list.
        assertEquals("[m1001]", deals.followsOf(account).toString());
        driver.chooseMenu("Favorites");
        assertTrue(deals.followsOf(account).isEmpty());
    }
}
