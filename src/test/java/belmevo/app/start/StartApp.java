package belmevo.app.start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

/**
 * The start command (build/start.sh): runs the app from its launcher with the stand-in server, prints each screen's
 * texts and numbered clickable views, saves a picture of it under target/screens, and takes commands on standard
 * input. Not a test: its name keeps Surefire away from it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private static final String HELP = "commands: tap N | tap TEXT | type N TEXT | back | open URL | help | quit";

    @Test
    public void run() throws Exception {
        AppDriver driver = new AppDriver();
        System.out.println("stand-in server at " + driver.server.getBaseUrl() + "\n" + HELP);
        driver.launch();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        int shot = 0;
        while (true) {
            System.out.print(driver.describe());
            File picture = new File("target/screens/" + (++shot) + ".png");
            driver.screenshot(picture);
            System.out.println("(picture: " + picture + ")");
            System.out.print("> ");
            System.out.flush();
            String line = in.readLine();
            if (line == null || line.trim().equals("quit")) {
                break;
            }
            String[] words = line.trim().split(" ", 3);
            try {
                switch (words[0]) {
                    case "tap":
                        if (words.length > 1 && words[1].matches("\\d+")) {
                            driver.tap(Integer.parseInt(words[1]));
                        } else {
                            driver.tap(line.trim().substring(4));
                        }
                        break;
                    case "type":
                        driver.type(Integer.parseInt(words[1]), words.length > 2 ? words[2] : "");
                        break;
                    case "back":
                        driver.back();
                        break;
                    case "open":
                        driver.open(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(words[1])));
                        break;
                    default:
                        System.out.println(HELP);
                }
            } catch (RuntimeException e) {
                System.out.println("(" + e + ")");
            }
        }
        driver.stop();
    }
}
