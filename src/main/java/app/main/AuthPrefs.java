/*
 * Wraps SharedPreferences with fixed keys for social-login data: a Tencent JSON token and the
 * cached JSON array of unavailable auth types read by OauthConfigLoader.
 */
package app.main;

import android.content.SharedPreferences;

import app.preferences.AppSettings;

/**
 * ========================================================
 * 类的功能描述:第三方登陆信息缓存
 * <p/>
 * ========================================================
 */
public class AuthPrefs extends AppSettings {
    public AuthPrefs(SharedPreferences sharedPreferences) {
        super(sharedPreferences);
    }

    public void setTencentJsonToken(String jsonTokenString) {
        putString2("SHARE_PREFERENCES_TENCENT_JSON_TOKEN", jsonTokenString);
    }

    public void setUnavailableAuthType(String jsonArrayString) {
        putString2("SHARE_PREFERENCES_UNAVAILABLE_AUTH_TYPE", jsonArrayString);
    }

    public String getUnavailableAuthType() {
        // The default "{}" is a JSON object, not an array, so the loader's JSONArray parse fails
        // and no type is marked unavailable.
        return getString("SHARE_PREFERENCES_UNAVAILABLE_AUTH_TYPE", "{}");
    }
}
