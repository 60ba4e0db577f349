/*
 * Wraps AppSettings to store the user's model as a string, the last used email, and the push flag
 * and token, each under a fixed SharedPreferences key. Each setter writes its key, and each getter
 * reads it back with its own default.
 */
package app.user;

import android.content.SharedPreferences;

import app.preferences.AppSettings;

public class UserPreferences extends AppSettings {
    public UserPreferences(SharedPreferences sharedPreferences) {
        super(sharedPreferences);
    }

    /**
     * These strings are the stored key names, so renaming one leaves any value saved under the old
     * name unread.
     */
    private static final String SHARE_PREFERENCES_USER_MODEL = "SHARE_PREFERENCES_USER_MODEL";

    private static final String SHARE_PREFERENCES_LAST_USER_EMAIL = "SHARE_PREFERENCES_LAST_USER_EMAIL";

    private static final String SHARE_PREFERENCES_MESSAGE_PUSH_IS_ACTIVE = "SHARE_PREFERENCES_MESSAGE_PUSH_IS_ACTIVE";

    private static final String SHARE_PREFERENCES_MESSAGE_PUSH_TOKEN = "SHARE_PREFERENCES_MESSAGE_PUSH_TOKEN";

    public void setPushActive(boolean pushActive) {
        putBoolean(SHARE_PREFERENCES_MESSAGE_PUSH_IS_ACTIVE, pushActive);
    }

    public void setLastUserEmail(String email) {
        putString(SHARE_PREFERENCES_LAST_USER_EMAIL, email);
    }

    public void setPushToken(String value) {
        putString(SHARE_PREFERENCES_MESSAGE_PUSH_TOKEN, value);
    }

    public void setUserModel(String newModel) {
        putString(SHARE_PREFERENCES_USER_MODEL, newModel);
    }

    /**
     * Push counts as active until it is explicitly turned off.
     */
    public boolean isPushActive() {
        return getBoolean(SHARE_PREFERENCES_MESSAGE_PUSH_IS_ACTIVE, true);
    }

    /**
     * An absent token reads as null, whereas the model and email getters fall back to an empty
     * string.
     */
    public String getPushToken() {
        return getString(SHARE_PREFERENCES_MESSAGE_PUSH_TOKEN, null);
    }

    public String getUserModel() {
        return getString(SHARE_PREFERENCES_USER_MODEL, "");
    }

    public String getLastUserEmail() {
        return getString(SHARE_PREFERENCES_LAST_USER_EMAIL, "");
    }

    /** Same as getLastUserEmail. */
    public String getLastEmail() {
        return getLastUserEmail();
    }
}
