package belmevo.app.ui.user;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import app.core.ui.user.container.AppContainer;
import app.user.UserInfo;
import belmevo.app.server.UserService;
import belmevo.app.start.AppDriver;
import belmevo.app.ui.user.userentrance.UserEntranceActivity;

/**
 * What the account tests do as a person: come to the entrance from the app's start, fill a screen's inputs in
 * order, read the app's session; and the QQ app on the phone, which signs its user in.
 */
final class AccountSteps {
    static final int QQ = 7;

    private AccountSteps() {
    }

    /**
     * From the launcher through the first-run guide, whose start button brings a new user to the entrance.
     */
    static void openEntrance(AppDriver driver) {
        driver.launch();
        driver.tap("Get started");
        assertScreen(driver, UserEntranceActivity.class);
    }

    static void assertScreen(AppDriver driver, Class<? extends Activity> screen) {
        Activity current = driver.current();
        assertEquals(driver.describe(), screen, current == null ? null : current.getClass());
    }

    /**
     * Types into the screen's n-th input (1 for the first), counted from the top.
     */
    static void fill(AppDriver driver, int nth, String text) {
        List<Integer> inputs = new ArrayList<>();
        for (String line : driver.describe().split("\n")) {
            if (line.startsWith("[") && line.contains(" input \"")) {
                inputs.add(Integer.parseInt(line.substring(1, line.indexOf(']'))));
            }
        }
        driver.type(inputs.get(nth - 1), text);
    }

    /**
     * The address of the user the app holds as signed in, or null.
     */
    static String signedInEmail() {
        UserInfo user = AppContainer.getInstance().getSession().getUserInfo();
        return user == null ? null : user.getEmail();
    }

    /**
     * Installs the QQ app, signed in as the given QQ user: asked to authorize, it answers with an access token the
     * provider issued for that user.
     */
    static void installQq(AppDriver driver, final String qqUser) {
        final UserService.Providers providers = driver.server.getUsers().getProviders();
        driver.installOtherApp("com.tencent.mobileqq", "com.tencent.open.agent.AgentActivity.LOGIN", new AppDriver.OtherApp() {
            @Override
            public Instrumentation.ActivityResult answer(Intent request) {
                Intent data = new Intent();
                data.putExtra("key_response", "{\"ret\":0,\"openid\":\"" + qqUser + "\",\"access_token\":\""
                        + providers.issueToken(QQ, qqUser) + "\",\"expires_in\":\"7776000\"}");
                return new Instrumentation.ActivityResult(Activity.RESULT_OK, data);
            }
        });
    }
}
