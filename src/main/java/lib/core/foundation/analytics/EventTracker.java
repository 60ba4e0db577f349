package lib.core.foundation.analytics;

import android.os.Bundle;

/**
 * A tracker that records named events with their parameters.
 */
public interface EventTracker extends Tracker {

    /**
     * Records one event. Every parameter is read from params; keys the backend does not know are
     * kept as they are.
     */
    void logEvent(String name, Bundle params);
}
