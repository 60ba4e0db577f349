/*
 * Drives the app under Robolectric through AppDriver and checks two things after each action: the
 * text of the screen from describe(), and the server's own records of the account's follows and
 * visit history. Each test starts with signIn, which goes past the first-run guide, fills the
 * first two input lines and lands on the main screen. tapAfter reaches controls that have no
 * label, such as a card's heart, by tapping the next numbered line after a known text. Checks on
 * order compare indexOf positions in one description, so they rely on describe() listing views
 * from top to bottom.
 */
package belmevo.app.ui.deal.search;

import static org.junit.Assert.assertEquals;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import belmevo.app.server.DealSearchService;
import belmevo.app.server.DealService;
import belmevo.app.start.AppDriver;
import belmevo.app.ui.deal.page.accesshistory.DealAccessHistoryActivity;
import belmevo.app.ui.deal.page.myfavorites.DealMyFavoritesActivity;
import belmevo.app.ui.deal.page.storedetail.DealStoreDetailActivity;
import belmevo.app.ui.main.YQMainActivity;

/**
 * The stores of a signed-in user, from the Account tab: the favourite stores, followed and
 * unfollowed there (job 44), and the visit history, with one record removed and then all (job
 * 45); then the rule that a followed store of another area offers to switch to that area. That
 * a guest is sent to sign in is tested in DealSearchTest: the signed-in user of a test stays
 * with the deal screens' dependencies for the rest of its class.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyStoresTest {
    private static final String EMAIL = "ann@mail.example";
    private static final String PASSWORD = "Secret123";
    private static final String VOLTLINE = "Phones, laptops and everything to charge them.";
    private static final String NORTH_LOOM = "Knitwear and coats, shipped from Vermont.";

    private AppDriver driver;

    @Before
    public void setUp() throws IOException {
        // A new driver for each test gives that test its own server, so the account on the next
        // line is created afresh every time.
        driver = new AppDriver();
        driver.server.getUsers().createAccount(EMAIL, PASSWORD);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /**
     * Each call reads the screen again, so a description kept in a local variable is out of date
     * after the next tap.
     */
    private String screen() {
        return driver.describe();
    }

    /**
     * The first-run guide's sign-in, then the main screen.
     */
    private void signIn() {
        driver.launch();
        driver.tap("Get started");
        driver.tap("#btn_log_in");
        // first stays -1 until the first input line is seen. The second input line then types the
        // e-mail into the first field and the password into the second. A screen with fewer than
        // two inputs gets nothing typed, and the instanceof check at the end fails.
        int first = -1;
        // Matches lines that start with a bracketed number and contain ' input "'; group 1 is the
        // number that type() takes.
        Matcher input = Pattern.compile("(?m)^\\[(\\d+)\\] .* input \"").matcher(screen());
        while (input.find()) {
            if (first < 0) {
                first = Integer.parseInt(input.group(1));
            } else {
                driver.type(first, EMAIL);
                driver.type(Integer.parseInt(input.group(1)), PASSWORD);
                break;
            }
        }
        // The view's class in the tap text limits the match to the button line.
        driver.tap("AppCompatButton \"Sign in\"");
        assertTrue(screen(), driver.current() instanceof YQMainActivity);
    }

    /**
     * Taps the numbered view right after the first line with the text.
     */
    private void tapAfter(String text) {
        String screen = screen();
        // indexOf finds only the first occurrence, so a text that appears more than once resolves
        // to its first line.
        int at = screen.indexOf(text);
        assertTrue(screen, at >= 0);
        Matcher line = Pattern.compile("(?m)^\\[(\\d+)\\] ").matcher(screen);
        while (line.find()) {
            // Line starts are scanned in order, and the first one past the text's offset is the
            // view listed right after it. For example, with the text at offset 40 and lines
            // starting at 0, 25 and 60, the line at 60 is tapped.
            if (line.start() > at) {
                driver.tap(Integer.parseInt(line.group(1)));
                return;
            }
        }
        // Reached when no numbered line starts after the text.
        throw new AssertionError("Nothing after \"" + text + "\" on\n" + screen);
    }

    private String account() {
        // The account's gid is the key that both DealService and DealSearchService are queried
        // with below.
        return driver.server.getUsers().getAccount(EMAIL).gid;
    }

    @Test
    public void followAndUnfollowFavoriteStores() {
        signIn();
        driver.tap("Account");
        driver.tap("My favorites");
        assertTrue(screen(), driver.current() instanceof DealMyFavoritesActivity);
        // Nothing followed yet: the recommended stores, to follow with their heart.
        String first = screen();
        // Before any follow, the recommendations heading comes before the store, so the store is
        // listed only among the recommendations.
        assertTrue(first, first.indexOf("Stores you may like") < first.indexOf(VOLTLINE));
        tapAfter(VOLTLINE);
        // The server's follow list now holds exactly the one store.
        assertEquals("[m1001]", DealService.of(driver.server).followsOf(account()).toString());
        // The followed store leads the page at once, and leaves the recommendations.
        String followed = screen();
        assertTrue(followed, followed.indexOf(VOLTLINE) < followed.indexOf("Stores you may like"));
        // Only the part from the heading onwards is searched, so the copy of the store above the
        // heading does not count.
        assertFalse(followed, followed.substring(followed.indexOf("Stores you may like")).contains(VOLTLINE));

        // Its card opens the store; its heart unfollows it.
        driver.tap(VOLTLINE);
        assertTrue(screen(), driver.current() instanceof DealStoreDetailActivity);
        // back returns to the favourites list, so the same heart can be tapped again to unfollow.
        driver.back();
        tapAfter(VOLTLINE);
        assertTrue(DealService.of(driver.server).followsOf(account()).isEmpty());
        String after = screen();
        assertTrue(after, after.indexOf("Stores you may like") < after.indexOf(VOLTLINE));
        // The reverse check: the part above the heading must no longer hold the store.
        assertFalse(after, after.substring(0, after.indexOf("Stores you may like")).contains(VOLTLINE));
    }

    @Test
    public void visitHistoryRemoveOneThenAll() {
        signIn();
        // Two visits: two products of the Deals tab, each going on from its page to its store's.
        driver.tap("Deals");
        driver.tap("Add a package");
        driver.scroll(true);
        driver.tap("Nova 8 smartphone, 128 GB");
        driver.tap("Buy now");
        // The wait lets the move from the product page on to its store's page finish before back
        // is pressed.
        driver.waitFor(2500);
        driver.back();
        driver.tap("Popular");
        driver.tap("Wireless earbuds with charging case");
        driver.tap("Buy now");
        driver.waitFor(2500);
        driver.back();
        // History is kept newest first, so the second visit, p2002, comes first.
        assertEquals("[p2002, p2001]", DealSearchService.of(driver.server).historyOf(account()).toString());

        driver.tap("Account");
        driver.tap("Recently viewed");
        assertTrue(screen(), driver.current() instanceof DealAccessHistoryActivity);
        String history = screen();
        // The screen lists the history in the server's order, newest first.
        assertTrue(history, history.indexOf("Wireless earbuds with charging case") < history.indexOf("Nova 8 smartphone, 128 GB"));

        // Removing one asks first.
        tapAfter("Nova 8 smartphone, 128 GB");
        driver.tap("Remove");
        // Removing one entry takes two steps, Remove and then the confirmation.
        driver.tap("Confirm");
        assertEquals("[p2002]", DealSearchService.of(driver.server).historyOf(account()).toString());
        assertFalse(screen(), screen().contains("Nova 8 smartphone"));

        // The toolbar's remove clears all.
        driver.chooseMenu("Remove");
        driver.tap("Confirm");
        assertTrue(DealSearchService.of(driver.server).historyOf(account()).isEmpty());
        assertFalse(screen(), screen().contains("Wireless earbuds"));
    }

    @Test
    public void aFollowedStoreOfAnotherAreaOffersToSwitchThere() {
        signIn();
        driver.tap("Deals");
        driver.tap("Add a package");
        // The area is switched to United States before opening favourites, so that NORTH_LOOM's
        // store is the one offered there.
        driver.tap("Switch area");
        driver.tap("United States");
        driver.tap("Account");
        driver.tap("My favorites");
        tapAfter(NORTH_LOOM);
        assertEquals("[m1004]", DealService.of(driver.server).followsOf(account()).toString());
        driver.back();

        // Back in the global area the store is still followed, as one of the United States.
        driver.tap("Deals");
        driver.tap("Switch area");
        driver.tap("Global");
        driver.tap("Account");
        driver.tap("My favorites");
        // Once the area is back to Global, tapping a store of another area asks first, and the
        // question names that store's area.
        driver.tap(NORTH_LOOM);
        String ask = screen();
        assertTrue(ask, ask.contains("United States"));
        // Cancel keeps the favourites page, and OK switches area and opens the store.
        driver.tap("Cancel");
        assertTrue(screen(), driver.current() instanceof DealMyFavoritesActivity);
        driver.tap(NORTH_LOOM);
        driver.tap("OK");
        assertTrue(screen(), driver.current() instanceof DealStoreDetailActivity);
        assertTrue(screen(), screen().contains("northloom.example"));
    }
}
