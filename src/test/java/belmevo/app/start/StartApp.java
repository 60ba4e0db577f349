/*
 * Runs the app interactively as a single Robolectric test method with native graphics, so its
 * screenshots hold real pixels. It sets the server's startup configuration from system properties
 * and launches the app. It then loops: it prints new mail, the screen's description and a numbered
 * screenshot, and reads one command line from standard input. Commands go to the AppDriver,
 * SocialSignIn or Gallery. A RuntimeException from any command is printed with the app frame it
 * came from, and the loop goes on until quit or end of input, after which the driver is stopped.
 */
package belmevo.app.start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.content.Intent;
import android.net.Uri;

import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.Indexable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.List;

import belmevo.app.server.UserService;

/**
 * The start command (build/start.sh): runs the app from its launcher with the stand-in server, prints each screen's
 * texts, numbered views and menu items, saves a picture of it under target/screens, and takes commands on standard
 * input. Not a test: its name keeps Surefire away from it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
// A phone with Google Play services, which Google sign-in, push and Play purchases ask for.
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = SocialSignIn.PlayServices.class, instrumentedPackages = "com.google.android.gms.common")
public class StartApp {
    /**
     * Printed at start and for any unknown command word, an empty line included.
     */
    private static final String HELP = "commands:\n"
            + "  tap N | tap TEXT      tap the view numbered N, or the first whose label has TEXT (e.g. an #id)\n"
            + "  type N TEXT           type TEXT into the input numbered N\n"
            + "  enter N               press the keyboard's action key (search, go) in the input numbered N\n"
            + "  menu N | menu TEXT    choose an item of the menu line\n"
            + "  scroll [down|up]      scroll the screen's list or page (down if not given)\n"
            + "  swipe [left|right]    swipe across the screen's pages (left, to the next, if not given)\n"
            + "  back                  press the back key\n"
            + "  wait [SECONDS]        let time pass (1 s if not given)\n"
            + "  open URL              open a link from outside the app\n"
            + "  copy TEXT             put TEXT on the phone's clipboard, as when it is copied in another app\n"
            + "  network off|on        turn the phone's network off (nothing reaches the servers) or on again\n"
            + "  flutter CHANNEL METHOD JSON  send a method call on a channel of the Flutter page on top, print the reply\n"
            + "  push JSON             hand the app a push message with this data, e.g. {\"TrackNo\":\"...\",\"alert\":\"...\"}\n"
            + "  notifications         list the notifications the app shows\n"
            + "  notification N        tap the notification numbered N\n"
            + "  home                  press Home: the home screen with the app's widget\n"
            + "  search TEXT           search the device for TEXT among what the app put in its search index\n"
            + "  gallery FILE | gallery qr TEXT  the picture the phone's gallery hands over when the app asks for one\n"
            + "                        (a PNG file, or a photo of a label with TEXT as a QR code)\n"
            + "  signin qq|google|vk|facebook USER  sign in to that service as USER: the QQ app or Google's account\n"
            + "                        chooser answers the next sign-in, the VK or Facebook sign-in page on the screen\n"
            + "                        hands its token back\n"
            + "  help | quit";

    /**
     * Where in the app an error came from: its first frame outside the libraries and this driver.
     */
    private static String where(Throwable error) {
        // Walks the cause chain, and each stack from its most recent call down, returning the
        // first frame outside this package, the platform and any org., com.google or similar
        // library package. When no frame qualifies the result is empty and only the exception is
        // printed.
        for (Throwable cause = error; cause != null; cause = cause.getCause()) {
            for (StackTraceElement frame : cause.getStackTrace()) {
                String type = frame.getClassName();
                if (!type.startsWith("belmevo.app.start.") && !type.matches("(android|androidx|java|javax|sun|jdk|com\\.android|com\\.google|org)\\..*")) {
                    return " at " + frame;
                }
            }
        }
        return "";
    }

    @Test
    public void run() throws Exception {
        AppDriver driver = new AppDriver();
        // The stand-in's remote configuration when given (e.g. JAVA_TOOL_OPTIONS=-Dbelmevo.server.promotionRate=100):
        // the share of installs, 0 to 100, in the deals promotion's roll-out and shown the partner store.
        Integer promotionRate = Integer.getInteger("belmevo.server.promotionRate");
        // Integer.getInteger gives null when the property is missing or not a number, so the
        // server keeps its default.
        if (promotionRate != null) {
            driver.server.getStartup().setPromotionRate(promotionRate);
        }
        // The partner-store setting follows the same rule: unset or unparsable leaves the default.
        Integer partnerStore = Integer.getInteger("belmevo.server.displayLitb");
        if (partnerStore != null) {
            driver.server.getStartup().setDisplayLitb(partnerStore);
        }
        System.out.println("stand-in server at " + driver.server.getBaseUrl() + "\n" + HELP);
        // Created before launch, so the QQ answer is registered before the app can first ask for
        // it.
        SocialSignIn social = new SocialSignIn(driver);
        // The splash first, as it is shown before it moves on by itself.
        driver.launch(false);
        // The person allows what the app asks for: the camera, and storing pictures.
        shadowOf(driver.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The splash is described and saved as 0.png before settle lets it move on, so loop
        // pictures start at 1.
        System.out.print(driver.describe());
        File splash = new File("target/screens/0.png");
        driver.screenshot(splash);
        System.out.println("(picture: " + splash + ")");
        driver.settle();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        int shot = 0;
        while (true) {
            // Mail is printed before each screen, so mail the server sent during the last command
            // appears together with the screen that follows it.
            for (UserService.Mail mail : driver.server.getUsers().takeNewMail()) {
                System.out.println("(" + mail + ")");
            }
            System.out.print(driver.describe());
            // ++shot numbers pictures 1, 2, 3 in order, one per prompt.
            File picture = new File("target/screens/" + (++shot) + ".png");
            driver.screenshot(picture);
            System.out.println("(picture: " + picture + ")");
            System.out.print("> ");
            System.out.flush();
            String line = in.readLine();
            // End of input, where readLine returns null, ends the loop like quit, so a file of
            // commands can be piped in.
            if (line == null || line.trim().equals("quit")) {
                break;
            }
            line = line.trim();
            // At most three words: "type 2 hello world" gives type, 2 and "hello world", so typed
            // text keeps its spaces.
            String[] words = line.split(" +", 3);
            // Everything after the first space, trimmed: "tap Sign in" gives "Sign in", and a
            // command word on its own gives an empty rest.
            String rest = line.indexOf(' ') < 0 ? "" : line.substring(line.indexOf(' ') + 1).trim();
            try {
                switch (words[0]) {
                    case "tap":
                        // Digits alone always select by number, so a label made only of digits
                        // cannot be tapped by its text.
                        if (rest.matches("\\d+")) {
                            driver.tap(Integer.parseInt(rest));
                        } else {
                            driver.tap(rest);
                        }
                        break;
                    case "type":
                        // A missing number makes words[1] throw ArrayIndexOutOfBoundsException,
                        // which the catch below prints like any other error.
                        driver.type(Integer.parseInt(words[1]), words.length > 2 ? words[2] : "");
                        break;
                    case "enter":
                        driver.submit(Integer.parseInt(rest));
                        break;
                    case "menu":
                        driver.chooseMenu(rest);
                        break;
                    case "back":
                        driver.back();
                        break;
                    case "scroll":
                        // Anything but "up", including nothing or a typo, scrolls down.
                        driver.scroll(!rest.equals("up"));
                        break;
                    case "swipe":
                        // Anything but "right" swipes left.
                        driver.swipe(!rest.equals("right"));
                        break;
                    case "wait":
                        // Fractions work: "wait 0.5" waits 500 ms, and a non-number throws
                        // NumberFormatException, which is printed.
                        double seconds = rest.isEmpty() ? 1 : Double.parseDouble(rest);
                        driver.waitFor((long) (seconds * 1000));
                        break;
                    case "open":
                        driver.open(new Intent(Intent.ACTION_VIEW, Uri.parse(rest)));
                        break;
                    case "copy":
                        driver.copy(rest);
                        break;
                    case "network":
                        // Only the exact word "off" turns the network off; anything else turns it
                        // on.
                        driver.network(!rest.equals("off"));
                        break;
                    case "flutter":
                        // A limit of four keeps the JSON whole: "flutter ch m {"a": 1}" gives ch,
                        // m and {"a": 1}, and with no JSON null is sent.
                        String[] call = line.split(" +", 4);
                        System.out.println("(reply) " + driver.flutter(call[1], call[2], call.length > 3 ? call[3] : null));
                        break;
                    case "push":
                        driver.push(rest);
                        // Listed right after the push, so any notification the push raised shows
                        // up with its number.
                        printNotifications(driver);
                        break;
                    case "notifications":
                        printNotifications(driver);
                        break;
                    case "notification":
                        driver.openNotification(Integer.parseInt(rest));
                        break;
                    case "home":
                        driver.home();
                        break;
                    case "search":
                        for (Indexable found : FirebaseAppIndex.getInstance().search(rest)) {
                            System.out.println("(found) " + found);
                        }
                        break;
                    // With "qr" but no text, the file branch is taken and a file named qr is
                    // offered.
                    case "gallery":
                        // A picture file, or "qr TEXT": a photo of a label with TEXT as a QR code.
                        Gallery.offer(driver, words[1].equals("qr") && words.length > 2
                                ? Gallery.qrPhoto(driver.app(), words[2]) : new File(rest));
                        break;
                    case "signin":
                        // Without a user name the service signs in as "user".
                        social.signIn(words[1], words.length > 2 ? words[2] : "user");
                        break;
                    default:
                        System.out.println(HELP);
                }
            } catch (RuntimeException e) {
                // Only RuntimeException is caught, so a bad command or an error thrown by the app
                // is printed, with where() adding the app frame, and the session goes on.
                System.out.println("(" + e + where(e) + ")");
            }
        }
        // Reached after quit or end of input.
        driver.stop();
    }

    private static void printNotifications(AppDriver driver) {
        List<Notification> shown = driver.notifications();
        for (int i = 0; i < shown.size(); i++) {
            // Numbered from 1 as printed; this is the number that "notification N" passes on.
            System.out.println("(notification " + (i + 1) + ") " + AppDriver.describe(shown.get(i)));
        }
    }
}
