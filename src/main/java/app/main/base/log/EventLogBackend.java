package app.main.base.log;

import lib.core.foundation.analytics.EventTracker;

/**
 * A log backend that records events: Logger sends each statistics event to it, and the Flutter
 * pages log theirs through it directly. logEvent comes from EventTracker.
 */
public interface EventLogBackend extends LogBackend, EventTracker {
}
