/*
 * Searches the deals through the Deals tab's search bar, using the helper searchFromDeals() and
 * the result page's toolbar. The result page's title, read by searched(), holds the words that
 * were searched. The recent searches are read straight from the deal tracker's history in
 * DealDependencies, with the newest entry first. Inputs are found in the describe() dump by their
 * bracketed number. The failure case turns off the driver's network before searching and turns it
 * back on before "Refresh". The last test needs no sign-in, so it covers the favourites and
 * history screens for a guest.
 */
package belmevo.app.ui.deal.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import app.core.feature.deal.page.di.DealDependencies;
import belmevo.app.server.DealService;
import belmevo.app.start.AppDriver;
import belmevo.app.ui.deal.page.gotolink.DealsGoToLinkDialogActivity;
import belmevo.app.ui.deal.page.productdetail.DealsProductDetailActivity;
import belmevo.app.ui.deal.page.searchinput.DealSearchInputActivity;
import belmevo.app.ui.deal.page.searchresult.DealSearchResultActivity;
import belmevo.app.ui.user.userentrance.UserEntranceActivity;

/**
 * Searching the deals from the Deals tab: the search page with suggestions, popular searches and
 * recent searches (job 42), and the results in store, deal and product tabs (job 43); then the
 * rules they rest on: clearing the recent searches asks first, an empty search does nothing, one
 * that finds nothing lists nothing, and one that fails offers to try again. The catalogue is the
 * stand-in server's (stubs/server/.../deals). Also here, as no test of this class signs in: a
 * guest who opens the favourite stores or the visit history (MyStoresTest) is asked to sign in.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DealSearchTest {
    private AppDriver driver;

    @Before
    public void setUp() throws IOException {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    private String screen() {
        return driver.describe();
    }

    /**
     * The number of the first input on the screen.
     */
    private int input() {
        // Scans the dump line by line and returns the first line that starts with a bracket and
        // contains ' input "'.
        for (String line : screen().split("\n")) {
            if (line.startsWith("[") && line.contains(" input \"")) {
                // Parses the digits between the opening bracket and the first ']'. For a line like
                // [7] EditText input "", that gives 7.
                return Integer.parseInt(line.substring(1, line.indexOf(']')));
            }
        }
        // Fails with the dump when the screen has no input, rather than typing into some other
        // view.
        throw new AssertionError("No input on\n" + screen());
    }

    /**
     * From the launcher to the results for the word, through the Deals tab's search bar and its
     * first suggestion.
     */
    private void searchFromDeals(String word, String suggestion) {
        driver.launch();
        driver.tap("(icon)");
        driver.tap("Deals");
        driver.tap("Add a package");
        driver.tap("Search deals, stores and products");
        driver.type(input(), word);
        // Taps the suggestion by its text. That is why the caller passes a suggestion the typed
        // word is known to bring up.
        driver.tap(suggestion);
        assertTrue(screen(), driver.current() instanceof DealSearchResultActivity);
    }

    /**
     * The words of the results page on the screen, as its title shows them.
     */
    private String searched() {
        assertTrue(screen(), driver.current() instanceof DealSearchResultActivity);
        // Takes the title of the results page's toolbar. It fails first if the current screen is
        // not the results page, so the cast cannot hit some other activity.
        return String.valueOf(((androidx.appcompat.widget.Toolbar) driver.current().findViewById(belmevo.app.R.id.toolbar)).getTitle());
    }

    private List<String> recentSearches() {
        // Newest first. After searching one term and then another, the later term is at index 0.
        return DealDependencies.getInstance().getTracker().getHistory();
    }

    @Test
    public void searchWithSuggestionsPopularAndRecentSearches() {
        searchFromDeals("volt", "Voltline Electronics");
        // The search box of the results page opens the search page with the words searched.
        driver.tap("Toolbar #toolbar");
        assertTrue(screen(), driver.current() instanceof DealSearchInputActivity);
        String input = screen();
        assertTrue(input, input.contains("input \"Voltline Electronics\""));

        // Suggestions follow the words as they are typed.
        driver.type(input(), "pix");
        String suggestions = screen();
        assertTrue(suggestions, suggestions.contains("Suggestions"));
        assertTrue(suggestions, suggestions.indexOf("Pixel Harbor") < suggestions.indexOf("Mirrorless camera body"));

        // With nothing typed: the popular searches and the recent one.
        driver.type(input(), "");
        String empty = screen();
        assertTrue(empty, empty.contains("Popular searches"));
        assertTrue(empty, empty.contains("MaterialTextView \"earbuds\""));
        assertTrue(empty, empty.indexOf("Recent searches") < empty.indexOf("\"Voltline Electronics\""));

        // The keyboard's search key searches what was typed.
        driver.type(input(), "tripod");
        // submit() works like the keyboard's search key on that input, with no tap on a
        // suggestion.
        driver.submit(input());
        assertTrue(screen(), driver.current() instanceof DealSearchResultActivity);
        assertEquals("tripod", searched());
        // Two searches so far: the suggestion tapped in searchFromDeals, then "tripod". The
        // history therefore starts with "tripod", then the earlier term.
        assertEquals(Arrays.asList("tripod", "Voltline Electronics"), recentSearches().subList(0, 2));

        // A popular search searches at once.
        driver.tap("Toolbar #toolbar");
        // The box is emptied first, because the popular searches show only when nothing is typed.
        driver.type(input(), "");
        driver.tap("MaterialTextView \"earbuds\"");
        assertEquals("earbuds", searched());
        assertEquals("earbuds", recentSearches().get(0));
    }

    @Test
    public void resultsInStoreDealAndProductTabs() {
        searchFromDeals("camera", "Pixel Harbor");
        driver.tap("TabView \"Stores\"");
        String stores = screen();
        assertTrue(stores, stores.contains("View deal"));

        driver.tap("TabView \"Deals\"");
        String deals = screen();
        assertTrue(deals, deals.contains("20% off camera bags"));

        driver.tap("TabView \"Products\"");
        String products = screen();
        assertTrue(products, products.contains("Mirrorless camera body"));
        // A product from another category is absent, so the tab lists only matches, not the whole
        // catalogue.
        assertFalse(products, products.contains("Nova 8 smartphone"));

        // A product opens its page, whose buy button goes on to its store's.
        driver.tap("Mirrorless camera body");
        assertTrue(screen(), driver.current() instanceof DealsProductDetailActivity);
        driver.tap("Buy now");
        assertTrue(screen(), driver.current() instanceof DealsGoToLinkDialogActivity);
        driver.waitFor(2500);
        List<android.content.Intent> left = driver.leftApp();
        Uri opened = left.get(left.size() - 1).getData();
        assertTrue(String.valueOf(opened), String.valueOf(opened).startsWith("https://www.pixelharbor.example/products/"));
        // The product id is the last path segment of the opened link. The server must have counted
        // exactly one visit under it.
        assertEquals(1, DealService.of(driver.server).visitsOf(opened.getLastPathSegment()));
    }

    @Test
    public void clearingRecentSearchesAsksFirst() {
        searchFromDeals("volt", "Voltline Electronics");
        driver.tap("Toolbar #toolbar");
        driver.type(input(), "");
        driver.tap("AppCompatButton \"(icon)\"");
        // Cancel leaves both the history and its section untouched.
        driver.tap("Cancel");
        assertEquals("Voltline Electronics", recentSearches().get(0));
        assertTrue(screen(), screen().contains("Recent searches"));

        driver.tap("AppCompatButton \"(icon)\"");
        driver.tap("Confirm");
        assertTrue(recentSearches().isEmpty());
        assertFalse(screen(), screen().contains("Recent searches"));
    }

    @Test
    public void anEmptySearchOneThatFindsNothingAndOneThatFails() throws IOException {
        searchFromDeals("volt", "Voltline Electronics");
        driver.tap("Toolbar #toolbar");
        // Nothing typed: the search key does nothing.
        driver.type(input(), "");
        // With empty text, submitting stays on the search input page and opens no results.
        driver.submit(input());
        assertTrue(screen(), driver.current() instanceof DealSearchInputActivity);
        driver.type(input(), "zebra");
        driver.submit(input());
        // Nothing found: no tab lists anything.
        String none = screen();
        // The results page still opens for a term with no matches, with its first tab selected. No
        // CardView in the dump means nothing is listed.
        assertTrue(none, none.contains("TabView \"Stores\" (selected)"));
        assertFalse(none, none.contains("CardView"));
        driver.tap("TabView \"Products\"");
        assertFalse(screen(), screen().contains("CardView"));

        // The network must be turned off before the search is submitted, so that this request
        // fails.
        driver.network(false);
        driver.tap("Toolbar #toolbar");
        driver.type(input(), "tripod");
        driver.submit(input());
        assertTrue(screen(), screen().contains("Something went wrong"));
        // The network is turned back on before "Refresh", so the retry can succeed and the tabs
        // come back.
        driver.network(true);
        driver.tap("Refresh");
        assertTrue(screen(), screen().contains("TabView \"Products\""));
    }

    @Test
    public void myFavoritesAndVisitHistoryNeedAnAccount() {
        driver.launch();
        driver.tap("(icon)");
        driver.tap("Account");
        driver.tap("My favorites");
        assertTrue(screen(), driver.current() instanceof UserEntranceActivity);
        // Cancel leaves the sign-in entrance screen, so the second item can be opened from the
        // same account page.
        driver.tap("Cancel");
        driver.tap("Recently viewed");
        assertTrue(screen(), driver.current() instanceof UserEntranceActivity);
    }
}
