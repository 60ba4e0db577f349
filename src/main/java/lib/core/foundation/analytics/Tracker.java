package lib.core.foundation.analytics;

/**
 * A statistics backend that the app's log hands its events to (see Logger.init and
 * Logger.getTracker). It declares nothing itself; a backend that records events is an
 * {@link EventTracker}.
 */
public interface Tracker {
}
