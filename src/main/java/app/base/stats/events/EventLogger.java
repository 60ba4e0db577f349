/*
 * Forwards result page statistics events to Analytics2, with or without a numeric value, and adds
 * nothing to the call.
 */
package app.base.stats.events;

import app.core.stats.events.Analytics2;

/**
 * Statistics events of the result page, logged through Analytics2.
 */
public class EventLogger {

    public static void log(String category, String action) {
        Analytics2.logEvent(category, action);
    }

    public static void log(String category, String action, long value) {
        Analytics2.logEvent(category, action, value);
    }
}
