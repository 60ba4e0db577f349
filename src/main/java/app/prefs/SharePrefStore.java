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

}
