/*
 * Wraps one TrackPreferences instance and passes each call on to one of its getters or setters
 * under the names the screens use. It keeps no state of its own apart from that reference.
 */
package core.app.helper;

import java.util.ArrayList;

import app.track.preferences.TrackPreferences;

/**
 * The settings the tracking screens read and change, by the names those screens use, kept in
 * TrackPreferences: the recently used carriers and categories, the one-time archive notice and
 * the carrier auto-detection of the number input.
 */
public class TrackPreferencesHelper {
    private final TrackPreferences preferences;

    public TrackPreferencesHelper(TrackPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * The recently picked carrier ids, most recent first (at most 8).
     */
    public ArrayList<String> getCarrierNames() {
        return preferences.getLatestCarriers();
    }

    /**
     * Puts a picked carrier in front of the recent carriers.
     */
    public void add(int carrierId) {
        preferences.addLatestCarrier(carrierId);
    }

    /**
     * The recently used categories, most recent first.
     */
    public ArrayList<String> getCategories() {
        return preferences.getLatestCategories();
    }

    /**
     * True until the first archive has shown its notice.
     */
    public boolean shouldShowArchiveTip() {
        // Reads the V6FirstArchived flag directly, so after setShowArchiveTip(false) later calls
        // return false.
        return preferences.getV6FirstArchived();
    }

    public void setShowArchiveTip(boolean show) {
        // Writes the same flag that shouldShowArchiveTip reads.
        preferences.setV6FirstArchived(show);
    }

    /**
     * Whether the memo can be edited; no setting turns it off.
     */
    public boolean isEnabled() {
        return true;
    }

    /**
     * The display language code that web pages are asked in, as the settings keep it.
     */
    public String getLocaleCode() {
        return preferences.getLanguageCode();
    }

    /**
     * Whether the number input detects the carrier by itself; the input screen turns it off for
     * good once the user chooses otherwise.
     */
    public void setAutoDetect(boolean autoDetect) {
        // Stored in the TrackInputModeTips setting.
        preferences.setTrackInputModeTips(autoDetect);
    }
}
