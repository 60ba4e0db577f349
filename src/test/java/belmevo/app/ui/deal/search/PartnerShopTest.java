/*
 * Checks the partner web store screen opened from the Account tab, reading both the view
 * description and the last URL the embedded WebView loaded. setUp enables the store through the
 * startup configuration and creates the account. The signed-in test signs in through the login
 * screen, while the guest test passes the guide without signing in. Name-ascending order runs
 * aGuestIsAskedToSignInFirst before the signed-in test. loaded() searches the top view tree for
 * the first WebView and asks its Robolectric shadow for the last loaded URL. tapBar picks buttons
 * from the last six image views of the description.
 */
package belmevo.app.ui.deal.search;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import belmevo.app.start.AppDriver;
import belmevo.app.ui.deal.page.lightinthebox.DealsLITBWebActivity;
import belmevo.app.ui.main.YQMainActivity;
import belmevo.app.ui.user.page.oauth.UserOAuthActivity;
import belmevo.app.ui.user.userentrance.UserEntranceActivity;

/**
 * The partner web store (job 46), offered on the Account tab while the remote configuration
 * enables it: its pages (stood in by the stand-in server's plain pages) with the bottom bar's
 * cart and account, and the store's sign-in with the user's account, which the app takes over
 * with its own authorisation page and hands back to the store's page; a guest is asked to sign
 * in first (that test goes first: a signed-in user stays with the deal screens' dependencies).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PartnerShopTest {
    private static final String EMAIL = "ann@mail.example";
    private static final String PASSWORD = "Secret123";

    private AppDriver driver;

    @Before
    public void setUp() throws IOException {
        driver = new AppDriver();
        // The startup configuration turns on the Account tab's entry for the store that both tests
        // tap.
        driver.server.getStartup().setDisplayLitb(100);
        driver.server.getUsers().createAccount(EMAIL, PASSWORD);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    private String screen() {
        return driver.describe();
    }

    /**
     * Collects, in screen order, the numbers of all lines whose text after the bracket matches
     * pattern. It returns an empty list when none match, and the get calls of the callers then
     * throw.
     */
    private List<Integer> numbered(String pattern) {
        List<Integer> numbers = new ArrayList<>();
        Matcher line = Pattern.compile("(?m)^\\[(\\d+)\\] " + pattern).matcher(screen());
        while (line.find()) {
            numbers.add(Integer.parseInt(line.group(1)));
        }
        return numbers;
    }

    private void signIn() {
        driver.launch();
        driver.tap("Get started");
        driver.tap("#btn_log_in");
        // The first two input lines are taken as e-mail and password. With fewer than two, get
        // throws IndexOutOfBoundsException.
        List<Integer> inputs = numbered(".* input \"");
        driver.type(inputs.get(0), EMAIL);
        driver.type(inputs.get(1), PASSWORD);
        driver.tap("AppCompatButton \"Sign in\"");
        assertTrue(screen(), driver.current() instanceof YQMainActivity);
    }

    /**
     * The address the page's web view loaded last.
     */
    private String loaded() {
        WebView web = find(driver.topRoot());
        // Null when the top window holds no WebView.
        return web == null ? null : shadowOf(web).getLastLoadedUrl();
    }

    /**
     * Depth-first search with children in index order, so the first WebView in that order is
     * returned and any later ones are ignored.
     */
    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The page's bottom bar: back, forward, home, account, cart, menu.
     */
    private void tapBar(int button) {
        // The pattern ends right after the class name, so only image views with no text on their
        // line qualify.
        List<Integer> bar = numbered("AppCompatImageView$");
        // Counting from the end takes the last six image views as the bar: back 0, forward 1, home
        // 2, account 3, cart 4, menu 5. For example, with 9 found, the cart (4) is at index 9 - 6
        // + 4 = 7.
        driver.tap(bar.get(bar.size() - 6 + button));
    }

    @Test
    public void shopOnThePartnerStoreAndSignInThere() {
        signIn();
        driver.tap("Account");
        driver.tap("Partner store");
        assertTrue(screen(), driver.current() instanceof DealsLITBWebActivity);
        String home = screen();
        assertTrue(home, home.contains("Today's picks"));
        // The home URL carries the personal-flow path and a campaign tag for the main user page.
        assertTrue(loaded(), loaded().contains("/_17/personalflow?") && loaded().contains("utm_campaign=User_Main"));

        tapBar(4);
        assertTrue(screen(), screen().contains("Your cart is empty."));
        tapBar(3);
        assertTrue(screen(), screen().contains("My account"));

        // The store's sign-in goes to the app's authorisation page, for the signed-in user.
        driver.tap("Sign in with your parcel account");
        assertTrue(screen(), driver.current() instanceof UserOAuthActivity);
        String ask = screen();
        assertTrue(ask, ask.contains("Partner store"));
        assertTrue(ask, ask.contains(EMAIL));
        // Authorize returns to the web screen. That screen then loads the store's authorize
        // address for this client, with a sessionId added.
        driver.tap("Authorize");
        assertTrue(screen(), driver.current() instanceof DealsLITBWebActivity);
        assertTrue(loaded(), loaded().contains("/oauth2.0/authorize?client_id=partner-store&"));
        assertTrue(loaded(), loaded().contains("&sessionId="));
    }

    @Test
    public void aGuestIsAskedToSignInFirst() {
        driver.launch();
        // "(icon)" goes past the first-run guide without signing in.
        driver.tap("(icon)");
        driver.tap("Account");
        driver.tap("Partner store");
        driver.tap("Sign in with your parcel account");
        // With no session, the store's sign-in opens the app's entrance screen instead of the
        // authorisation page.
        assertTrue(screen(), driver.current() instanceof UserEntranceActivity);
        // Declined: the authorisation page closes too, back to the store's page as it was.
        driver.tap("Cancel");
        assertTrue(screen(), driver.current() instanceof DealsLITBWebActivity);
        assertTrue(loaded(), loaded().contains("/_17/personalflow?"));
    }
}
