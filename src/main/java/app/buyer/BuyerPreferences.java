/*
 * Stores one integer, the maximum activate count, in SharedPreferences under a fixed key, using
 * the helpers inherited from AppSettings.
 */
package app.buyer;

import android.content.SharedPreferences;

import app.preferences.AppSettings;

public class BuyerPreferences extends AppSettings {
    public void setMaxActivateCount( int maxActivateCount) {
        putInt2("SHARE_PREFERENCES_KEY_MAX_ACTIVATE_COUNT", maxActivateCount);
    }

    public int getMaxActivateCount( ) {
        // Returns 0 when no value has been stored yet.
        return getInt("SHARE_PREFERENCES_KEY_MAX_ACTIVATE_COUNT", 0);
    }

    public BuyerPreferences(SharedPreferences preferences) {
        super(preferences);
    }
}
