/*
 * Walks the deals part of the app from the Deals tab, with openDeals() bringing each test there
 * from a first launch. Checks go through the describe() dump: what it contains, and the order of
 * text found by indexOf. Three more sources are checked: the outgoing intents from leftApp(), the
 * clipboard, and DealService's visit counts on the driver's server. tapAfter() reaches unlabelled
 * icon buttons by their place in the dump. The tests that leave for a store call waitFor(2500),
 * because the go-to-link dialog leaves only after a delay.
 */
package belmevo.app.ui.deal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.IOException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import belmevo.app.server.DealService;
import belmevo.app.start.AppDriver;
import belmevo.app.ui.deal.page.gotolink.DealsGoToLinkDialogActivity;
import belmevo.app.ui.deal.page.link.DealsLinkActivity;
import belmevo.app.ui.deal.page.product.DealsProductActivity;
import belmevo.app.ui.deal.page.productdetail.DealsProductDetailActivity;
import belmevo.app.ui.deal.page.storedetail.DealStoreDetailActivity;
import belmevo.app.ui.deal.page.storelist.DealStoreListActivity;
import belmevo.app.ui.main.YQMainActivity;
import belmevo.app.uikit.activityandfragment.search.YQSearchActivity;

/**
 * Browsing the deals, from the Deals tab of the main screen: the home with its banners,
 * categories, stores and products (job 33), the stores of a category (35), the hot deals (37),
 * the products of a category (38), a product (39), going to a deal with its code (40) and sharing
 * one (41). The catalogue is the stand-in server's (stubs/server/.../deals). Switching the area
 * (34) and following a store (36) change what the app keeps, so they have classes of their own:
 * DealAreaTest and DealStoreTest.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DealsTest {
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
     * From the launcher to the Deals tab: the first-run guide closed, the hint over the tracking
     * list dismissed.
     */
    private void openDeals() {
        driver.launch();
        driver.tap("(icon)");
        driver.tap("Deals");
        driver.tap("Add a package");
    }

    private String screen() {
        return driver.describe();
    }

    /**
     * Unlike the version tests' helper, this one returns the whole intent, so callers can read its
     * action, extras or data. It returns null when nothing has left the app.
     */
    private Intent lastLeft() {
        List<Intent> left = driver.leftApp();
        return left.isEmpty() ? null : left.get(left.size() - 1);
    }

    /**
     * A view of the server's deal data, used to count the visits it recorded.
     */
    private DealService deals() {
        return DealService.of(driver.server);
    }

    /**
     * Taps the numbered view right after the first line with the text: the icon button that
     * follows a title or a row.
     */
    private void tapAfter(String text) {
        String screen = driver.describe();
        int at = screen.indexOf(text);
        assertTrue(screen, at >= 0);
        Matcher line = Pattern.compile("(?m)^\\[(\\d+)\\] ").matcher(screen);
        while (line.find()) {
            if (line.start() > at) {
                driver.tap(Integer.parseInt(line.group(1)));
                return;
            }
        }
        // Fails with the whole dump when the text is on the last numbered line or nothing numbered
        // follows it.
        throw new AssertionError("Nothing after \"" + text + "\" on\n" + screen);
    }

    @Test
    public void homeShowsBannersCategoriesStoresAndProducts() {
        openDeals();
        String home = screen();
        assertTrue(home, home.contains("Cameras"));
        assertTrue(home, home.contains("Recommended stores"));
        // The recommended stores of the global area, in the server's order.
        assertTrue(home, home.indexOf("Voltline Electronics") < home.indexOf("Kitchen Forge"));
        assertTrue(home, home.contains("Hot deals"));

        // The products under the stores: the picks first, the most visited under "Popular".
        driver.scroll(true);
        assertTrue(screen(), screen().contains("Nova 8 smartphone, 128 GB"));
        driver.tap("Popular");
        String popular = screen();
        assertTrue(popular, popular.contains("Wireless earbuds with charging case"));
        assertTrue(popular, popular.contains("58% OFF"));
        driver.tap("New");
        assertTrue(screen(), screen().contains("14-inch ultrabook, 16 GB RAM"));

        // The first banner leads to its store.
        driver.scroll(false);
        tapAfter("\"Switch area\"");
        assertTrue(screen(), driver.current() instanceof DealStoreDetailActivity);
        assertTrue(screen(), screen().contains("voltline.example"));
    }

    @Test
    public void storesOfACategory() {
        openDeals();
        driver.tap("View all");
        assertTrue(screen(), driver.current() instanceof DealStoreListActivity);
        // The menu of categories opens from the button beside the list's title.
        tapAfter("Recommended");
        driver.tap("Fashion");
        String fashion = screen();
        assertTrue(fashion, fashion.contains("Fashion"));
        // One store of fashion in the global area: its card leads to it.
        assertEquals(fashion, 1, fashion.split("AppCompatButton \"View deal\"").length - 1);
        driver.tap("View deal");
        String store = screen();
        assertTrue(store, store.contains("threadly.example"));
        assertTrue(store, store.contains("Linen summer dress"));
        // Following a store needs an account: a guest is not offered it.
        assertTrue(store, store.contains("Store details"));
        // The store page shows the details item but not the follow item, because no one is signed
        // in.
        assertFalse(store, store.contains("Favorites"));
    }

    @Test
    public void hotDeals() {
        openDeals();
        driver.tap("Hot deals");
        assertTrue(screen(), driver.current() instanceof DealsLinkActivity);
        String links = screen();
        // The picks of the home in their order, each with its discount and code.
        assertTrue(links, links.indexOf("15% off all earbuds and headphones") < links.indexOf("20% off camera bags"));
        assertTrue(links, links.contains("VOLT15"));
        assertTrue(links, links.contains("40% OFF"));
    }

    @Test
    public void productsOfACategoryMostVisitedFirst() {
        openDeals();
        driver.tap("Cameras");
        assertTrue(screen(), driver.current() instanceof DealsProductActivity);
        String cameras = screen();
        assertTrue(cameras, cameras.indexOf("Mirrorless camera body") < cameras.indexOf("50 mm prime lens"));
        // Two comparisons chain the three products into one order, from most visited to least.
        assertTrue(cameras, cameras.indexOf("50 mm prime lens") < cameras.indexOf("Travel tripod"));

        driver.tap("TabView \"Phones\"");
        assertTrue(screen(), screen().contains("Wireless earbuds with charging case"));
        // A product of the list opens its page.
        driver.tap("Wireless earbuds with charging case");
        assertTrue(screen(), driver.current() instanceof DealsProductDetailActivity);
        assertTrue(screen(), screen().contains("$ 24.99 (was $ 59.99, 58% off)"));
        driver.back();

        // The toolbar's search box opens the search, its arrow goes back.
        driver.tap("Search products");
        assertTrue(screen(), driver.current() instanceof YQSearchActivity);
        driver.back();
        assertTrue(screen(), driver.current() instanceof DealsProductActivity);
        // The toolbar's arrow shows in the dump as a text view with an icon. Tapping it leaves the
        // product list for the main screen.
        driver.tap("MaterialTextView \"(icon)\"");
        assertTrue(screen(), driver.current() instanceof YQMainActivity);
    }

    @Test
    public void aProductOpensItsPageWhoseBuyButtonGoesToTheStore() {
        openDeals();
        driver.scroll(true);
        driver.tap("Nova 8 smartphone, 128 GB");
        // The product's page on its store's site, in the app.
        assertTrue(screen(), driver.current() instanceof DealsProductDetailActivity);
        String page = screen();
        assertTrue(page, page.contains("$ 329.00 (was $ 449.00, 27% off)"));
        // The count is zero before the buy tap. This shows that opening the product page alone
        // records no visit.
        assertEquals(0, deals().visitsOf("p2001"));

        // Its buy button goes on through the redirect to the store.
        driver.tap("Buy now");
        assertTrue(screen(), driver.current() instanceof DealsGoToLinkDialogActivity);
        // The go-to-link dialog leaves only after its delay, so the outgoing intent and the visit
        // exist only once the wait is over.
        driver.waitFor(2500);
        assertEquals(Uri.parse("https://www.voltline.example/products/p2001?utm_content=PHome_M1"), lastLeft().getData());
        // A single visit is recorded, at the moment the app goes on to the store.
        assertEquals(1, deals().visitsOf("p2001"));
    }

    @Test
    public void goingToADealCopiesItsCode() {
        openDeals();
        driver.tap("Hot deals");
        driver.tap("VOLT15");
        String dialog = screen();
        assertTrue(dialog, dialog.contains("VOLT15"));
        // The code is copied to the clipboard as soon as the dialog opens, before the delayed jump
        // to the store.
        ClipboardManager clipboard = (ClipboardManager) driver.app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("VOLT15", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Two seconds later the store's page of the deal opens.
        driver.waitFor(2500);
        assertEquals(Uri.parse("https://www.voltline.example/deals/l3001?utm_content=PHome_M1"), lastLeft().getData());
        assertEquals(1, deals().visitsOf("l3001"));
        // Once the store page has been opened outside the app, the dialog is gone and the hot
        // deals list is on top again.
        assertTrue(screen(), driver.current() instanceof DealsLinkActivity);
    }

    @Test
    public void sharingADeal() {
        openDeals();
        driver.tap("Hot deals");
        tapAfter("AppCompatImageView");
        driver.tap("Share");
        Intent chooser = lastLeft();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser intent carries the actual share intent as its EXTRA_INTENT extra. The text
        // is read from that inner intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("https://deals.parcelapp.example/en/global/redirect?md=m1001&ld=l3001&t=2"));
        assertTrue(text, text.contains("Code:VOLT15"));
        assertTrue(text, text.endsWith("15% off all earbuds and headphones"));
    }

    @Test
    public void aDealThatIsGoneShowsAnError() {
        openDeals();
        // Opens a deep link for a deal id the server does not have, through the same dialog a tap
        // would open.
        driver.open(new Intent(Intent.ACTION_VIEW, Uri.parse("belmevo://deals.parcels.example/redirect?id=l9999&type=2&lt=Banner")));
        assertTrue(screen(), driver.current() instanceof DealsGoToLinkDialogActivity);
        driver.waitFor(2500);
        String dialog = screen();
        assertTrue(dialog, dialog.contains("The store could not be opened."));
        // An empty leftApp list together with no visit shows that the app went nowhere when the
        // deal was missing.
        assertTrue(dialog, driver.leftApp().isEmpty());
        assertEquals(0, deals().visitsOf("l9999"));
    }

    @Test
    public void theEndOfTheMostVisitedListLoadsTheNextPage() {
        openDeals();
        driver.scroll(true);
        driver.tap("Popular");
        // 24 products are shown in the global area, 20 a page: the last comes with the second page.
        for (int i = 0; i < 20 && !screen().contains("Ceramic plant pot set"); i++) {
            driver.scroll(true);
        }
        assertTrue(screen(), screen().contains("Ceramic plant pot set"));
    }
}
