/*
 * Stores one cookie string in shared preferences under a fixed key. getCookies passes null as the
 * default for when nothing has been stored.
 */
package belmevo.app.backend.common.request.api;

import android.content.SharedPreferences;

import app.preferences.AppSettings;

/**
 * Cookie偏好
 */

public class CookiePreferences extends AppSettings {
    public CookiePreferences(SharedPreferences preferences) {
        super(preferences);
    }

    public void setCookies(String cookies) {
        putString("SHARE_PREFERENCES_COOKIES", cookies);
    }

    public String getCookies() {
        return getString("SHARE_PREFERENCES_COOKIES", (String) null);
    }
}
