/*
 * Stores three user-center boolean flags in SharedPreferences through the inherited putBoolean and
 * getBoolean helpers, and each setter writes the same key that its matching getter reads.
 */
package e.a.i.f.preferences;

import android.content.SharedPreferences;

import app.preferences.AppSettings;

public class UserCenterPreferences extends AppSettings {
    public UserCenterPreferences(SharedPreferences preferences) {
        super(preferences);
    }

    public void setEmailTrackingService(boolean z) {
        putBoolean("USER_CENTER_NEW_FUNCTION_EMAIL_TRACKING_SERVICE", z);
    }

    public void setLoginButtonClicked(boolean z) {
        putBoolean("USER_CENTER_LOGIN_BUTTON_CLICK", z);
    }

    public void setSettingClicked(boolean z) {
        putBoolean("USER_CENTER_SETTING_CLICK", z);
    }

    /**
     * Reads true until a value has been written, unlike the setting flag below, which reads false
     * when unset.
     */
    public Boolean getLoginButtonClicked() {
        return getBoolean("USER_CENTER_LOGIN_BUTTON_CLICK", true);
    }

    public Boolean getSettingClicked() {
        return getBoolean("USER_CENTER_SETTING_CLICK", false);
    }

    /**
     * Also reads true when nothing has been written yet.
     */
    public Boolean getEmailTrackingService() {
        return getBoolean("USER_CENTER_NEW_FUNCTION_EMAIL_TRACKING_SERVICE", true);
    }
}
