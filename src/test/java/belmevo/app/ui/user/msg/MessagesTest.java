/*
 * Drives the app with AppDriver against an in-process server to test a signed-in user's messages.
 * It seeds an account and messages through MessageService, then checks both the screen's text
 * description and the messages stored on the server. Every test starts past the first-run guide
 * and runs signed out until signIn is called; openInbox needs the main screen that signIn leaves.
 * The helpers find messages by title prefix, find an inbox row's numbered line in the description,
 * and walk the view tree for unread dots. The Me tab's count adds unread messages to the tips that
 * are still pending.
 */
package belmevo.app.ui.user.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import belmevo.app.server.MessageService;
import belmevo.app.start.AppDriver;
import belmevo.app.ui.user.AccountSteps;
import belmevo.app.ui.base.dialog.copyNo.CopyTrackNoActivity;
import belmevo.app.ui.main.YQMainActivity;
import belmevo.app.ui.user.msg.detail.common.MessageDetailActivity;
import belmevo.app.ui.user.msg.main.common.MessageMainActivity;
import belmevo.app.ui.user.userentrance.UserEntranceActivity;

/**
 * The in-app messages of a signed-in user: the inbox (job 63), a message's page (job 64) and the
 * unread badge (job 65).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MessagesTest {
    private static final String EMAIL = "ann@mail.example";
    private static final String PASSWORD = "Secret123";

    /**
     * Made fresh in start for every test and stopped in stop, so no server or activity state
     * carries over between tests.
     */
    private AppDriver driver;
    /**
     * The server's message store for the account, read directly to check what the app changed
     * there.
     */
    private MessageService messages;

    @Before
    public void start() throws IOException {
        driver = new AppDriver();
        // The account must exist on the server before launch, or the sign-in in signIn has nothing
        // to log in to.
        driver.server.getUsers().createAccount(EMAIL, PASSWORD);
        messages = driver.server.getMessages();
        // Past the first-run guide, whose start button brings a new user to the sign-in choices.
        driver.launch();
        driver.tap("Get started");
    }

    @After
    public void stop() {
        driver.stop();
    }

    /**
     * Signs in on the app's login screen.
     */
    private void signIn() {
        AccountSteps.logIn(driver, EMAIL, PASSWORD);
        assertTrue(driver.describe(), driver.current() instanceof YQMainActivity);
    }

    /**
     * The Me tab, then its messages button.
     */
    private void openInbox() {
        driver.tap("Account");
        driver.tap("Messages");
    }

    /**
     * Titles in the order the server returns them, read fresh on every call so counts before and
     * after a delete can be compared.
     */
    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (MessageService.Message message : messages.getMessages(EMAIL)) {
            titles.add(message.title);
        }
        return titles;
    }

    /**
     * The message whose title starts with the text, e.g. "Notice 11:".
     */
    private MessageService.Message message(String title) {
        for (MessageService.Message message : messages.getMessages(EMAIL)) {
            if (message.title.startsWith(title)) {
                return message;
            }
        }
        // Null means no stored message has the prefix, which is how the delete check proves the
        // server really removed the message.
        return null;
    }

    /**
     * Taps the more button of the inbox row whose title starts with the text.
     */
    private void rowMenu(String title) {
        // Description lines of tappable items look like "[n] ...". The row's more button is the
        // item numbered right after the line holding its title: a title on line "[7] ..." taps
        // item 8. The quote before the title makes the match begin at the start of the text.
        String[] lines = driver.describe().split("\n");
        for (String line : lines) {
            if (line.startsWith("[") && line.contains("\"" + title)) {
                driver.tap(Integer.parseInt(line.substring(1, line.indexOf(']'))) + 1);
                return;
            }
        }
        // The whole description goes into the failure so the screen that lacked the row can be
        // seen.
        throw new AssertionError("No row " + title + " in\n" + driver.describe());
    }

    @Test
    public void inboxPagesMarksReadAndDeletes() {
        // Together with the account's welcome message this makes twelve, more than the first
        // screen shows, so the welcome row appears only after scrolling.
        for (int i = 1; i <= 11; i++) {
            // Titles of two lines: ten rows fill more than the screen.
            messages.send(EMAIL, "Notice " + i + ": your parcel has moved on to the next sorting centre", "<p>Notice " + i + "</p>");
        }
        signIn();
        openInbox();
        assertTrue(driver.current() instanceof MessageMainActivity);
        String screen = driver.describe();
        assertTrue(screen, screen.contains("Notice 11:"));
        assertFalse(screen, screen.contains("Welcome"));

        rowMenu("Notice 11:");
        driver.tap("Mark as read");
        // State 1 is read and 0 unread; marking one row must leave its neighbour untouched.
        assertEquals(1, message("Notice 11:").state);
        assertEquals(0, message("Notice 10:").state);

        rowMenu("Notice 10:");
        driver.tap("Delete");
        // Checked on the server first and then on screen, so a row that only vanished from view
        // would fail.
        assertEquals(null, message("Notice 10:"));
        assertFalse(driver.describe().contains("Notice 10:"));

        // The older messages follow at the end of the list.
        while (!driver.describe().contains("Welcome, ann")) {
            driver.scroll(true);
        }

        // The toolbar item has no icon: it shows its word.
        assertTrue(AppDriver.legible(driver.textView("Mark all as read")));
        driver.chooseMenu("Mark all as read");
        // Every stored message must now be read, including the rows that were never on screen.
        for (MessageService.Message message : messages.getMessages(EMAIL)) {
            assertEquals(message.title, 1, message.state);
        }

        // A message that arrives later shows after scrolling back up and pulling the list down.
        messages.send(EMAIL, "Late notice", "<p>Late</p>");
        // At most six upward scrolls; the assert that follows fails with the screen if the late
        // message still hasn't shown.
        for (int i = 0; i < 6 && !driver.describe().contains("Late notice"); i++) {
            driver.scroll(false);
        }
        assertTrue(driver.describe(), driver.describe().contains("Late notice"));
    }

    @Test
    public void inboxNeedsSignIn() {
        // Back from the sign-in choices to the main screen, still signed out.
        driver.back();
        // A deep link straight to the inbox; a guest is sent to the sign-in entrance instead of
        // the messages.
        driver.open(new Intent(Intent.ACTION_VIEW, Uri.parse("belmevo://msg.parcels.example/")));
        assertTrue(driver.current() instanceof UserEntranceActivity);
    }

    @Test
    public void messagePageSwipesFollowsLinksAndDeletes() {
        messages.send(EMAIL, "Parcel news", "<p>Your parcel <a href=\"https://www.shipment-status.example/?nums=RR500000001CN\">RR500000001CN</a>"
                + " moved. Questions? <a href=\"mailto:help@mail.example\">Write to us</a></p>");
        signIn();
        openInbox();
        driver.tap("Parcel news");
        assertTrue(driver.current() instanceof MessageDetailActivity);
        assertTrue(driver.describe().contains("Your parcel RR500000001CN moved."));
        // Opening a message's page marks it read on the server.
        assertEquals(1, message("Parcel news").state);

        driver.tap("link \"Write to us\"");
        // leftApp holds the intents sent outside the app, the newest last.
        Intent mail = driver.leftApp().get(driver.leftApp().size() - 1);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:help@mail.example", mail.getDataString());

        // The parcel link opens the app's own offer to track that number.
        driver.tap("link \"RR500000001CN\"");
        // The number link stays inside the app, unlike the mail link, which leaves it.
        assertTrue(driver.current() instanceof CopyTrackNoActivity);
        assertTrue(driver.describe().contains("input \"RR500000001CN\""));
        driver.tap("Cancel");
        driver.back();

        // The next page is the older message; delete it there.
        driver.swipe(true);
        assertTrue(driver.describe().contains("Hello ann"));
        assertTrue(AppDriver.legible(driver.textView("Delete")));
        int kept = titles().size();
        // Exactly one message must disappear from the server, and it must be the welcome message
        // shown on this page.
        driver.chooseMenu("Delete");
        assertEquals(kept - 1, titles().size());
        assertFalse(titles().contains("Welcome, ann"));
        // The page shows the message that followed it.
        assertTrue(driver.describe(), driver.describe().contains(titles().get(1)));
    }

    @Test
    public void guestTipsClearWhereTheyPoint() {
        // Signed out, the Me tab's dot stands for the register tip (on the sign-in header) and the night-mode tip
        // (on the settings row).
        driver.back();
        driver.tap("Account");
        // Two pending tips make the count 2. Tapping the sign-in header clears one, and opening
        // the settings clears the other.
        assertEquals(2, meTabCount());
        assertTrue(rowDot("Sign in to sync"));
        driver.tap("Button \"Sign in\"");
        assertTrue(driver.current() instanceof UserEntranceActivity);
        driver.back();
        assertEquals(1, meTabCount());
        assertFalse(rowDot("Sign in to sync"));

        // Up to five scrolls to bring the settings row on screen before its dot is checked.
        for (int i = 0; i < 5 && !driver.describe().contains("LinearLayout \"Settings\""); i++) {
            driver.scroll(true);
        }
        assertTrue(rowDot("Settings"));
        driver.tap("\"Settings\"");
        driver.back();
        assertFalse(rowDot("Settings"));
        assertEquals(0, meTabCount());
    }

    @Test
    public void badgesFollowUnreadMessagesAndTips() {
        // Signed out, the Me tab's dot stands for the register tip and the night-mode tip.
        assertEquals(2, meTabCount());
        signIn();
        // Signed in: the unread welcome message, the tip to bind a tracking mailbox, the night-mode tip.
        assertEquals(3, meTabCount());
        driver.tap("Account");
        assertTrue(badgeShown());

        driver.tap("Messages");
        driver.back();
        assertFalse(badgeShown());
        // Reading the inbox drops the unread message, leaving the two tips.
        assertEquals(2, meTabCount());

        // Opening the tracking emails puts the mailbox tip away for good.
        assertTrue(rowDot(EMAIL));
        driver.tap(EMAIL);
        driver.tap("Tracking emails");
        driver.back();
        driver.back();
        assertEquals(1, meTabCount());
        assertFalse(rowDot(EMAIL));

        // Opening the settings puts the night-mode tip away: no tip is left.
        AccountSteps.openSettings(driver);
        driver.back();
        assertEquals(0, meTabCount());
    }

    /**
     * The count behind the dot of the main screen's Me tab.
     */
    private int meTabCount() {
        // Searches all running activities, not just the top one, so the count can be read while
        // another screen covers the main screen; it fails if no main screen is running.
        for (Activity activity : driver.activities()) {
            if (activity instanceof YQMainActivity) {
                return ((YQMainActivity) activity).getViewModel().userCenterUnread.get();
            }
        }
        throw new AssertionError("No main screen");
    }

    /**
     * Whether the Me tab's messages button carries its unread dot.
     */
    private boolean badgeShown() {
        // The button is found by its "Messages" tooltip; if it isn't on screen, the result is
        // false rather than an error.
        View button = messagesButton(driver.current().getWindow().getDecorView());
        return button != null && dotIn(button);
    }

    /**
     * Whether the Me tab's row with the text carries its dot.
     */
    private boolean rowDot(String text) {
        // Climbs from the matching text up to the list's direct child, so a dot anywhere in the
        // whole row counts. The assert fails with the screen when no visible text matches.
        View view = withText(driver.current().getWindow().getDecorView(), text);
        assertTrue(driver.describe(), view != null);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return dotIn(view);
    }

    /**
     * Depth-first search that returns the first visible TextView whose text contains the given
     * text, or null if there is none.
     */
    private static View withText(View view, String text) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Same depth-first search as withText, but it matches a visible view whose tooltip is exactly
     * "Messages".
     */
    private static View messagesButton(View view) {
        if (view.getVisibility() == View.VISIBLE && view.getTooltipText() != null && "Messages".contentEquals(view.getTooltipText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = messagesButton(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A dot is a visible view whose class is exactly View, not a subclass. The search goes down
     * through visible groups only, and never into TextView subclasses, so a hidden group hides any
     * dot beneath it.
     */
    private static boolean dotIn(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view.getClass() == View.class) {
            return true;
        }
        if (view instanceof ViewGroup && !(view instanceof TextView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (dotIn(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
