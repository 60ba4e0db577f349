package app.prefs;

import android.content.SharedPreferences;

import app.preferences.AppSettings;

public class SharePrefStore extends AppSettings {

    public SharePrefStore(SharedPreferences defaultSharedPreferences) {
        super(defaultSharedPreferences);

    }

    public void setShareArea(int area) {
        putInt2("SHARE_PREFERENCES_AREA", area);

    }
    /**
     * Returns null, not 0, when no area was ever stored, so callers can tell unset from a stored
     * 0.
     */
    public Integer getShareArea() {
        if(this.contains("SHARE_PREFERENCES_AREA")){
            return getInt("SHARE_PREFERENCES_AREA",0);
        }
        return null;
    }

    /**
     * Where the install came from (a share link's source), or null when none was stored.
     */
    public String getSource() {
        return getString("SHARE_PREFERENCES_SOURCE", null);
    }

    /**
     * The store chosen as default, or null when none was stored.
     */
    public String getDefaultStoreId() {
        return getString("SHARE_PREFERENCES_DEFAULT_STORE_ID", null);
    }

    /**
     * The deals area (country) code, same as getShareArea: null when none was chosen.
     */
    public Integer getCountryCode() {
        return getShareArea();
    }

}
