package app.main.base.log;

import lib.core.foundation.analytics.Tracker;

/**
 * The backend given to Logger.init, as Logger.getBackend returns it. A backend that can record
 * events is an {@link EventLogBackend}.
 */
public interface LogBackend extends Tracker {
}
