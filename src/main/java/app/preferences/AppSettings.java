/*
 * Keeps the app's simple settings as typed values in one SharedPreferences store, and every getter
 * and setter passes a fixed key and default to the BasePreferences helpers. Some methods are
 * second names for another pair and share its key, so getThemeMode and getNightMode read the same
 * stored value and getLanguageCode returns getLanguage. getCreateTime is the one getter that also
 * writes: its first call stores the current time, and later calls return that stored value.
 */
package app.preferences;

import android.content.SharedPreferences;

public class AppSettings extends BasePreferences {


    public AppSettings(SharedPreferences preferences) {
        super(preferences);
    }

    public String getDeviceId() {
        return getString("SHARE_PREFERENCES_DEVICE_ID", null);
    }

    public void setDeviceId(String deviceId) {
        putString("SHARE_PREFERENCES_DEVICE_ID", deviceId);
    }

    public String getLanguage() {
        return getString("language", null);
    }

    public void setLanguage(String language) {
        putString("language", language);
    }

    public String getTranslateCode() {
        // Unlike the language and the device id, a missing translate code reads as an empty string
        // rather than null.
        return getString("SHARE_PREFERENCES_TRANSLATE_CODE", "");
    }

    public void setTranslateCode(String translateCode) {
        putString("SHARE_PREFERENCES_TRANSLATE_CODE", translateCode);
    }

    public int getVisitCount() {
        return getInt("SHARE_PREFERENCES_VISIT_COUNT", 0);
    }

    public void setVisitCount(int visitCount) {
        putInt("SHARE_PREFERENCES_VISIT_COUNT", visitCount);
    }

    public int getNightMode(){
        // -100 stands for "never set", so callers can tell a stored mode from the default.
        return getInt("SHARE_PREFERENCES_NIGHT_MODE",-100);
    }
    public void setNightMode(int nightMode){
        putInt("SHARE_PREFERENCES_NIGHT_MODE",nightMode);
    }

    public long getCreateTime() {
        // -1 marks a missing entry, and the first read stores the current time; a first call at
        // 1000 ms stores 1000, and later calls return 1000 instead of a new time.
        long time = getLong("SHARE_PREFERENCES_CREATE_TIME", -1);
        if(time == -1){
            time = System.currentTimeMillis();
            putLong("SHARE_PREFERENCES_CREATE_TIME",time);
        }
        return time;
    }

    /**
     * The sample rate is write-only here; no getter in this class reads it back.
     */
    public void setSampleRate(int rate) {
        putInt("SHARE_PREFERENCES_SAMPLE_RATE", rate);
    }

    /**
     * The display language code, same as getLanguage.
     */
    public String getLanguageCode() {
        return getLanguage();
    }

    /**
     * The night mode the settings screen stored, same as getNightMode (-100 when none).
     */
    public int getThemeMode() {
        return getNightMode();
    }

    public void setThemeMode(int themeMode) {
        setNightMode(themeMode);
    }

    /**
     * Whether the guide opens before the first tracks are added; true until cleared.
     */
    public boolean isShowAddGuide() {
        return getBoolean("SHARE_PREFERENCES_SHOW_ADD_GUIDE", true);
    }

    public void setShowAddGuide(boolean show) {
        putBoolean("SHARE_PREFERENCES_SHOW_ADD_GUIDE", show);
    }

    /**
     * When the track list was last refreshed, in milliseconds; 0 when never.
     */
    public long getLastRefreshTime() {
        return getLong("SHARE_PREFERENCES_LAST_REFRESH_TIME", 0L);
    }

    public void setLastRefreshTime(long time) {
        putLong("SHARE_PREFERENCES_LAST_REFRESH_TIME", time);
    }


}
