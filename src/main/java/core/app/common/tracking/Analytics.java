/*
 * Offers several names for the same call: every method ends in Logger.event with a category and an
 * action, passing null wherever no label or value is given. With two arguments, logEvent,
 * trackEvent, sendEvent and record all send the same unlabeled event.
 */
package core.app.common.tracking;

import app.main.util.log.Logger;

/**
 * Statistics events that carry a text label: (category, action) with an optional label. The
 * events go through {@link Logger}, which logs them and hands them to the tracking backend.
 */
public class Analytics {

    public static void logEvent(String category, String action) {
        Logger.event(category, action, null, null);
    }

    public static void logEvent(String category, String action, long value) {
        // The long is boxed for Logger.event, while the two-argument form passes null in its
        // place.
        Logger.event(category, action, null, value);
    }

    public static void trackEvent(String category, String action) {
        logEvent(category, action);
    }

    public static void trackEvent(String category, String action, String label) {
        Logger.event(category, action, label, null);
    }

    /**
     * An event that stands for count equal hits, each with the label and value.
     */
    public static void trackEvent(String category, String action, String label, long value, int count) {
        // A count of 0 or less sends nothing; a count of 3 sends three identical events.
        for (int i = 0; i < count; i++) {
            Logger.event(category, action, label, value);
        }
    }

    /**
     * A success or failure of the category's work, with the detail as label; the action is the
     * same "成功" / "失败" the other events of this kind use.
     */
    public static void logEvent(String category, boolean success, String label) {
        // success true sends the first action string and false sends the second, with the label
        // and no value.
        Logger.event(category, success ? "成功" : "失败", label, null);
    }

    public static void sendEvent(String category, String action) {
        logEvent(category, action);
    }

    public static void sendLabeledEvent(String category, String action, String label) {
        // Same as trackEvent with a label.
        trackEvent(category, action, label);
    }

    public static void record(String category, String action) {
        logEvent(category, action);
    }
}
