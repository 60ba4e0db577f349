/*
 * Typed accessors over the inherited AppSettings store for the tracking screens. Each getter reads
 * one key with a fixed default, and each setter writes it back through the inherited put*2
 * methods. Two keys hold most-recent lists as comma-joined strings. Each add rebuilds its list by
 * reading it, moving the new entry to the front and trimming it to a cap: 8 carriers or 6
 * categories. Clipboard text is wrapped in a one-field JSON object on write and unwrapped on read,
 * so setClipboardText and getClipboardText work as a pair.
 */
package app.track.preferences;

import android.content.SharedPreferences;
import android.text.TextUtils;

import app.preferences.AppSettings;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;

public class TrackPreferences extends AppSettings {


    public TrackPreferences(SharedPreferences preferences) {
        super(preferences);
    }

    public void setDonateEnable(boolean donateEnable) {
        putBoolean2(SHARE_PREFERENCES_DONATE_ENABLE, donateEnable);
    }

    public void setTrackInputMode(boolean enable) {
        putBoolean2(TRACK_INPUT_MODE, enable);
    }

    public void setTrackInputModeTips(boolean enable) {
        putBoolean2(TRACK_INPUT_MODE_TIPS, enable);
    }


    /**
     * Moves the carrier code to the front of the recent list, keeping at most 8 entries. Example:
     * with "5,3,9" stored, adding code 3 gives [5,9] after removal and then "3,5,9". With eight
     * codes stored, a new code first causes the oldest (index 7) to be dropped.
     */
    public void addLatestCarrier(int carrierCode) {
        ArrayList<String> latestCarriers = getLatestCarriers();
        // Removing the existing copy first keeps codes unique, so a repeat only moves the code
        // forward instead of growing the list.
        if (latestCarriers.contains(String.valueOf(carrierCode))) {
            latestCarriers.remove(String.valueOf(carrierCode));
        }
        // The cap check runs after the duplicate removal, so re-adding a code already in the list
        // never evicts another one. It tests for exactly 8, the size this method never lets the
        // list go past.
        if (latestCarriers.size() == 8) {
            latestCarriers.remove(7);
        }
        latestCarriers.add(0, String.valueOf(carrierCode));
        // The comma-joined form is what getLatestCarriers splits back apart.
        String carriersString = TextUtils.join(",", latestCarriers);
        putString2(SHARE_PREFERENCES_LATEST_CARRIER, carriersString);
    }

    public void setV6FirstInMain(boolean enable) {
        putBoolean2(IS_V6FIRST_IN_MAIN, enable);
    }

    public void setV6FirstTranslateSucceed(boolean enable) {
        putBoolean2(IS_V6FIRST_TRANSLATE_SUCCEED, enable);
    }

    public void setRateUs(boolean enable) {
        putBoolean2(SHARE_PREFERENCES_RATE_US, enable);
    }

    // ============================================================================================
    // private const
    // ============================================================================================
    private final static String SHARE_PREFERENCES_DONATE_ENABLE = "SHARE_PREFERENCES_DONATE_ENABLE";
    private final static String IS_V6FIRST_IN_MAIN = "isV6FirstInMain";
    private final static String IS_V6FIRST_ARCHIVED = "isV6FirstArchived";
    private static final String TRACK_INPUT_MODE = "trackInputMode";
    private final static String IS_V6FIRST_TRANSLATE_SUCCEED = "isV6FirstTranslateSucceed";
    private final static String SHARE_PREFERENCES_CLIPBOARDTEXT = "SHARE_PREFERENCES_CLIPBOARDTEXT";
    private static final String TRACK_INPUT_MODE_TIPS = "trackInputModeTips";
    private final static String SHARE_PREFERENCES_LATEST_CARRIER = "SHARE_PREFERENCES_LATEST_CARRIER";
    private final static String SHARE_PREFERENCES_LATEST_CATEGORY = "SHARE_PREFERENCES_LATEST_CATEGORY";
    private final static String SHARE_PREFERENCES_PULL_DOWN_TIME = "SHARE_PREFERENCES_PULL_DOWN_TIME";
    private final static String SHARE_PREFERENCES_RATE_US_SHOW_VERSION = "SHARE_PREFERENCES_RATE_US_SHOW_VERSION";

    private final static String SHARE_PREFERENCES_RATE_US = "SHARE_PREFERENCES_RATE_US";


    /**
     * Defaults to true when the key was never written, and is returned boxed, like
     * getTrackInputMode.
     */
    public Boolean getTrackInputModeTips() {
        return getBoolean(TRACK_INPUT_MODE_TIPS, true);
    }

    /**
     * Returns the "text" field of the JSON object written by setClipboardText, or null if nothing
     * is stored.
     */
    public String getClipboardText() {
        String res = getString(SHARE_PREFERENCES_CLIPBOARDTEXT, (String) null);
        if (res != null) {
            try {
                // Any failure here is swallowed and the raw stored string is returned unchanged.
                // Failures include a value that is not JSON, not an object, or has no "text"
                // field.
                JsonObject jsonObject = new JsonParser().parse(res).getAsJsonObject();
                res = jsonObject.get("text").getAsString();
            } catch (Exception e) {

            }
        }
        return res;
    }


    /**
     * These four getters default to true when their key is absent, until a setter stores false.
     */
    public boolean getDonateEnable() {
        return getBoolean(SHARE_PREFERENCES_DONATE_ENABLE, true);
    }


    public boolean getV6FirstArchived() {
        return getBoolean(IS_V6FIRST_ARCHIVED, true);
    }

    public boolean getV6FirstInMain() {
        return getBoolean(IS_V6FIRST_IN_MAIN, true);
    }

    public boolean getV6FirstTranslateSucceed() {
        return getBoolean(IS_V6FIRST_TRANSLATE_SUCCEED, true);
    }


    /**
     * Splits the comma-joined string written by addLatestCarrier; an empty or missing value gives
     * an empty list. The split array is copied into a new ArrayList because Arrays.asList is
     * fixed-size, and addLatestCarrier removes and inserts on the result.
     */
    public ArrayList<String> getLatestCarriers() {
        String latestCarriersString = getString(SHARE_PREFERENCES_LATEST_CARRIER, "");
        if (TextUtils.isEmpty(latestCarriersString)) {
            return new ArrayList<>();
        } else {
            String[] carrierArray = latestCarriersString.split(",");
            return new ArrayList<>(Arrays.asList(carrierArray));
        }
    }

    /**
     * Uses the same parsing as getLatestCarriers, for the list kept by addLatestCategory.
     */
    public ArrayList<String> getLatestCategories() {
        String latestCategoriesString = getString(SHARE_PREFERENCES_LATEST_CATEGORY, "");
        if (TextUtils.isEmpty(latestCategoriesString)) {
            return new ArrayList<>();
        } else {
            String[] carrierArray = latestCategoriesString.split(",");
            return new ArrayList<>(Arrays.asList(carrierArray));
        }
    }

    /**
     * Returns 0 when no time has been stored.
     */
    public long getPullDownTime() {
        return getLong(SHARE_PREFERENCES_PULL_DOWN_TIME, 0L);
    }

    /**
     * Unlike the flags above, this one defaults to false.
     */
    public boolean getRateUs() {
        return getBoolean(SHARE_PREFERENCES_RATE_US, false);
    }

    public int getRateUsShowVersion() {
        return getInt(SHARE_PREFERENCES_RATE_US_SHOW_VERSION, 0);
    }

    /**
     * The stored rate-us value before this prompt, same as getRateUsShowVersion.
     */
    public int getRateUsCount() {
        return getRateUsShowVersion();
    }

    /**
     * The translation target language, same as getTranslateCode.
     */
    public String getTranslateLanguage() {
        return getTranslateCode();
    }

    public void setPullDownTime(long time) {
        putLong2(SHARE_PREFERENCES_PULL_DOWN_TIME, time);
    }

    public void setRateUsShowVersion(int verName) {
        putInt2(SHARE_PREFERENCES_RATE_US_SHOW_VERSION, verName);
    }

    /**
     * Wraps the text as a JSON object with a single "text" property, the shape getClipboardText
     * unwraps.
     */
    public void setClipboardText(String text) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("text", text);
        putString2(SHARE_PREFERENCES_CLIPBOARDTEXT, jsonObject.toString());
    }

    public Boolean getTrackInputMode() {
        return getBoolean(TRACK_INPUT_MODE, false);
    }

    /**
     * Uses the same move-to-front scheme as addLatestCarrier, matching on the name string and
     * capped at 6. Names must not contain a comma, since getLatestCategories splits the stored
     * value on commas.
     */
    public void addLatestCategory(String categroyName) {
        ArrayList<String> latestCategories = getLatestCategories();
        if (latestCategories.contains(categroyName)) {
            latestCategories.remove(categroyName);
        }
        // At six entries the oldest (index 5) is dropped, so the insert below leaves six.
        if (latestCategories.size() == 6) {
            latestCategories.remove(5);
        }
        latestCategories.add(0, categroyName);
        String categoriesString = TextUtils.join(",", latestCategories);
        putString2(SHARE_PREFERENCES_LATEST_CATEGORY, categoriesString);
    }

    public void setV6FirstArchived(boolean enable) {
        putBoolean2(IS_V6FIRST_ARCHIVED, enable);
    }
}
