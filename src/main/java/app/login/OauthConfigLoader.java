/*
 * Keeps the set of login types that the remote OAuth config marks unavailable. The constructor
 * first fills the set from the JSON cached in AuthPrefs, so answers are ready at once, then queues
 * a fetch whose listener saves the new response and calls loadLoginTypes again to replace the set.
 * isLoginTypeAvailable reads whatever set is current; a type is available unless listed.
 */
package app.login;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

import app.main.util.log.Logger;
import app.main.AuthPrefs;
import app.social.login.FacebookLogin;
import app.social.login.GoogleLogin;
import app.social.login.TencentLogin;
import app.social.login.VkLogin;

import belmevo.app.fundamental.NetworkCommunication.NetworkClient2;
import belmevo.app.fundamental.NetworkCommunication.request.TextRequest;

public class OauthConfigLoader {

    public static final String LOG_TAG=LoginManager2.class.getName();
    final AuthPrefs authPrefs;
    // login types listed as unavailable by the OAuth config
    private final Set<Class<? extends LoginHandler>> loginTypes = new HashSet<>();

    public OauthConfigLoader(
            NetworkClient2 client,
            SharedPreferences sharedPreferences) {
        authPrefs = new AuthPrefs(sharedPreferences);
        // A missing or unparseable cached value falls back to an empty array, leaving all types
        // available until the fetch answers.
        JSONArray jsonArray ;
        try {
            jsonArray = new JSONArray(authPrefs.getUnavailableAuthType());
        } catch (JSONException e) {
            jsonArray = new JSONArray();
        }
        loadLoginTypes(jsonArray);
        client.addRequest(new TextRequest(
                "https://www.parcel-app.example/v5r/appres/android/oauthconfig.json",
                "OAUTH配置",
                new OauthConfigListener(this),
                new OauthConfigErrorListener(this)
        ));
    }

    /**
     * Clears first, so each call replaces the whole set rather than adding to it; entries that are
     * not integers are logged and skipped.
     */
    void loadLoginTypes(JSONArray jsonArray) {
        loginTypes.clear();
        for (int i = 0; i < jsonArray.length(); i++) {
            int jsonInt;
            try {
                jsonInt = jsonArray.getInt(i);
            } catch (JSONException e) {
                Logger.error(LOG_TAG,"json解析失败 error:%s", e);
                continue;
            }
            // Maps 0 to FacebookLogin, 9 to VkLogin, 7 to TencentLogin and 2 to GoogleLogin; any
            // other number is ignored.
            switch (jsonInt) {
                case 0:
                    loginTypes.add(FacebookLogin.class);
                    break;
                case 9:
                    loginTypes.add(VkLogin.class);
                    break;
                case 7:
                    loginTypes.add(TencentLogin.class);
                    break;
                case 2:
                    loginTypes.add(GoogleLogin.class);
                    break;
            }
        }
    }

    public boolean isLoginTypeAvailable(Class<? extends LoginHandler> type) {
        return !loginTypes.contains(type);
    }
}
