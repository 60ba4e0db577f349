package belmevo.app.start;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import belmevo.app.server.UserService;

/**
 * The sign-in services the app hands over to, played on this host, where they cannot be reached: each signs its user
 * in and hands back an access token that the stand-in server's providers issued for that user, the way the service
 * does it.
 * <ul>
 * <li>QQ: the QQ app on the phone (installed here) answers the app's authorization request with its JSON.</li>
 * <li>VK and Facebook: the sign-in page their SDK shows goes to its redirect address, carrying the token.</li>
 * </ul>
 * Google's sign-in needs Google Play services, which this host does not have.
 */
public class SocialSignIn {
    public static final int FACEBOOK = 0;
    public static final int QQ = 7;
    public static final int VK = 9;

    private final AppDriver driver;
    private final UserService.Providers providers;
    private String qqUser = "qq-user";

    /**
     * Installs the QQ app, signed in as "qq-user" until {@link #signIn} names another QQ user.
     */
    public SocialSignIn(AppDriver driver) {
        this.driver = driver;
        this.providers = driver.server.getUsers().getProviders();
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

    /**
     * Signs in to the service ("qq", "vk" or "facebook") as its user: for QQ the app's next QQ sign-in, for VK and
     * Facebook the sign-in page on the screen now.
     */
    public void signIn(String service, String user) {
        switch (service) {
            case "qq":
                qqUser = user;
                break;
            case "vk":
                driver.webNavigate("https://oauth.vk.com/blank.html#access_token=" + providers.issueToken(VK, user)
                        + "&expires_in=0&user_id=" + encode(user));
                break;
            case "facebook":
                // The page's signed request names the user; the SDK reads its second part, Base64 JSON.
                String signedRequest = "signature." + Base64.encodeToString(("{\"user_id\":\"" + user + "\"}").getBytes(),
                        Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING);
                driver.webNavigate("fbconnect://success#access_token=" + providers.issueToken(FACEBOOK, user)
                        + "&expires_in=5183999&signed_request=" + encode(signedRequest));
                break;
            default:
                throw new IllegalArgumentException("No such sign-in service: " + service);
        }
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
