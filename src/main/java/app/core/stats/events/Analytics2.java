/*
 * Funnels every overload into Logger.event with four arguments, passing null as the third and
 * either null or the boxed value as the fourth. The many names are aliases that differ only in
 * their parameters.
 */
package app.core.stats.events;

import app.main.util.log.Logger;

/**
 * Statistics events that carry a number: (category, action) with an optional value. The events go
 * through {@link Logger}, which logs them and hands them to the tracking backend.
 */
public class Analytics2 {

    public static void logEvent(String category, String action) {
        Logger.event(category, action, null, null);
    }

    /**
     * The long is boxed, so Logger.event gets a non-null fourth argument only here and in the
     * overloads that call this one.
     */
    public static void logEvent(String category, String action, long value) {
        Logger.event(category, action, null, value);
    }

    /**
     * An event named by its category alone, such as "消息中心-上拉加载更多".
     */
    public static void trackEvent(String category) {
        Logger.event(category, null, null, null);
    }

    public static void trackEvent(String category, String action) {
        logEvent(category, action);
    }

    public static void trackEvent(String category, String action, long value) {
        logEvent(category, action, value);
    }

    public static void track(String category, String action) {
        logEvent(category, action);
    }

    public static void track(String category, String action, long value) {
        logEvent(category, action, value);
    }

    public static void trackAction(String category, String action) {
        logEvent(category, action);
    }

    /**
     * The int widens to long, so this call resolves to logEvent(String, String, long).
     */
    public static void trackEventWithValue(String category, String action, int value) {
        logEvent(category, action, value);
    }

    public static void trackEventValue(String category, String action, int value) {
        logEvent(category, action, value);
    }
}
