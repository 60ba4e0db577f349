/*
 * Answers the app's third-party sign-in requests with tokens that the server's providers issue for
 * a chosen user. The constructor registers the QQ answer at once. signIn either changes the user
 * that later QQ or Google requests get, or, for VK and Facebook, navigates the current web page to
 * a redirect address that carries a new token. Google's chooser and token binder are installed on
 * the first Google signIn only. They read googleUser when they answer, so later calls only change
 * the user. The integer constants are the provider numbers passed to issueToken.
 */
package belmevo.app.start;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Base64;

import com.google.android.gms.auth.TokenData;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.net.URLEncoder;
import java.util.List;

import belmevo.app.server.UserService;

/**
 * The sign-in services the app hands over to, played on this host, where they cannot be reached: each signs its user
 * in and hands back an access token that the stand-in server's providers issued for that user, the way the service
 * does it.
 * <ul>
 * <li>QQ: the QQ app on the phone (installed here) answers the app's authorization request with its JSON.</li>
 * <li>VK and Facebook: the sign-in page their SDK shows goes to its redirect address, carrying the token.</li>
 * <li>Google: Google Play services (a test takes them with {@code @Config(shadows = SocialSignIn.PlayServices.class,
 * instrumentedPackages = "com.google.android.gms.common")}) show their account chooser, which hands back the chosen
 * account, and their token service answers the real SDK's token call for it.</li>
 * </ul>
 */
public class SocialSignIn {
    public static final int FACEBOOK = 0;
    public static final int GOOGLE = 2;
    public static final int QQ = 7;
    public static final int VK = 9;

    private final AppDriver driver;
    private final UserService.Providers providers;
    /**
     * Read when QQ answers, not when the answer is registered, so a signIn("qq", ...) made after
     * construction applies to the next request.
     */
    private String qqUser = "qq-user";
    /**
     * Null until the first Google signIn; that null is what makes installGoogle run exactly once.
     */
    private String googleUser;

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
                // Each request issues a fresh token for qqUser as it is at that moment, and the
                // openid is the user name itself.
                data.putExtra("key_response", "{\"ret\":0,\"openid\":\"" + qqUser + "\",\"access_token\":\""
                        + providers.issueToken(QQ, qqUser) + "\",\"expires_in\":\"7776000\"}");
                return new Instrumentation.ActivityResult(Activity.RESULT_OK, data);
            }
        });
    }

    /**
     * Signs in to the service ("qq", "google", "vk" or "facebook") as its user: for QQ and Google the app's next
     * sign-in with them, for VK and Facebook the sign-in page on the screen now.
     */
    public void signIn(String service, String user) {
        switch (service) {
            case "qq":
                qqUser = user;
                break;
            case "google":
                // The null check comes before googleUser is set, so the chooser and binder are
                // registered once however many Google sign-ins follow.
                if (googleUser == null) {
                    installGoogle();
                }
                googleUser = user;
                break;
            case "vk":
                // Token and user go in the fragment after #, and the user is URL-encoded so
                // characters such as & or # in a name cannot split the fragment.
                driver.webNavigate("https://oauth.vk.com/blank.html#access_token=" + providers.issueToken(VK, user)
                        + "&expires_in=0&user_id=" + encode(user));
                break;
            case "facebook":
                // The page's signed request names the user; the SDK reads its second part, Base64 JSON.
                String signedRequest = "signature." + Base64.encodeToString(("{\"user_id\":\"" + user + "\"}").getBytes(),
                        Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING);
                // Like VK, this navigates at once, so the service's sign-in page must already be
                // on screen; a Google or QQ signIn instead waits for the app's next request.
                driver.webNavigate("fbconnect://success#access_token=" + providers.issueToken(FACEBOOK, user)
                        + "&expires_in=5183999&signed_request=" + encode(signedRequest));
                break;
            default:
                // An unknown service name fails at once; the command loop prints the exception and
                // carries on.
                throw new IllegalArgumentException("No such sign-in service: " + service);
        }
    }

    /**
     * Google Play services' account chooser, answering with the signed-in Google account, and their token service,
     * to which the SDK binds and which answers its token request for that account (IAuthManagerService, call 5:
     * account, scope, options; answer a Bundle holding "tokenDetails").
     */
    private void installGoogle() {
        String chooseAccount = "com.google.android.gms.common.account.CHOOSE_ACCOUNT";
        driver.installOtherApp("com.google.android.gms", chooseAccount, new AppDriver.OtherApp() {
            @Override
            public Instrumentation.ActivityResult answer(Intent request) {
                // googleUser is read when the chooser answers, so the account named by the latest
                // signIn is the one handed back.
                Intent data = new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, googleUser)
                        .putExtra(AccountManager.KEY_ACCOUNT_TYPE, "com.google");
                return new Instrumentation.ActivityResult(Activity.RESULT_OK, data);
            }
        });
        ComponentName tokenService = new ComponentName("com.google.android.gms",
                "com.google.android.gms.auth.GetToken");
        Intent bind = new Intent().setComponent(tokenService);
        // A bind to the intent naming GetToken gets this Binder, so the SDK's token call runs
        // onTransact in this process.
        shadowOf(driver.app()).setComponentNameAndServiceForBindServiceForIntent(bind, tokenService, new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Checks the interface token the caller wrote first; a call for another interface
                // throws here.
                data.enforceInterface("com.google.android.auth.IAuthManagerService");
                // A nonzero int before the account marks that one follows; with zero the account
                // stays null and the call gets the error answer.
                Account account = data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null;
                Bundle answer = new Bundle();
                // Only call 5 for the signed-in account gets a token; any other code, or a request
                // for another account, gets "BadAuthentication".
                if (code == 5 && account != null && account.name.equals(googleUser)) {
                    Bundle details = new Bundle();
                    details.putParcelable("TokenData", tokenData(providers.issueToken(GOOGLE, googleUser)));
                    answer.putBundle("tokenDetails", details);
                } else {
                    answer.putString("Error", "BadAuthentication");
                }
                // The reply keeps the AIDL layout: no exception, then 1 to mark a non-null Bundle,
                // then the Bundle; without either marker the SDK would misread the answer.
                reply.writeNoException();
                reply.writeInt(1);
                answer.writeToParcel(reply, 0);
                return true;
            }
        });
    }

    /**
     * The token as Google's service hands it over (the SDK keeps the class's constructor to itself).
     */
    private static TokenData tokenData(String token) {
        try {
            // The constructor is found by its exact parameter types; if they do not match, the
            // lookup throws and is rethrown as IllegalStateException.
            Constructor<TokenData> constructor = TokenData.class.getDeclaredConstructor(int.class, String.class,
                    Long.class, boolean.class, boolean.class, List.class, String.class);
            constructor.setAccessible(true);
            // Only the token string carries data; every other argument is 1, null or false.
            return constructor.newInstance(1, token, null, false, false, null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A phone with Google Play services: the host has none, and the library checks for Google's own signed package.
     */
    @Implements(GoogleApiAvailabilityLight.class)
    public static class PlayServices {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context, int minimumVersion) {
            // Reports success for any context and minimum version, so the library treats Play
            // services as present and goes on to its sign-in, push and purchase code.
            return ConnectionResult.SUCCESS;
        }
    }

    private static String encode(String text) {
        try {
            // UTF-8 is always supported by Java, so this catch only satisfies the checked
            // exception.
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
