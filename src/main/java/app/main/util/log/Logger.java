/*
 * Static logging front end whose state lives in class fields. Plain messages are formatted and
 * written to logcat at once. Events are written to logcat, then packed into a fresh Bundle that
 * dispatch passes to the backend. The backend, the launch dimensions and the user gid are shared
 * state guarded by the Logger.class lock, while debug is read without it. Call init with a backend
 * before sending events, and call record or setUserGid before the events that should carry them:
 * dispatch reads them at send time, and nothing is queued or resent later.
 */
package app.main.util.log;

import android.os.Bundle;
import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import app.di.AppContext;
import app.main.base.log.EventLogBackend;
import app.main.base.log.LogBackend;
import lib.core.foundation.analytics.Tracker;

/**
 * The app's log: every message goes to logcat, and every statistics event goes to logcat and to
 * the tracking backend given to {@link #init(Object, boolean)}.
 * <p>
 * Messages take a tag and a text; with arguments the text is a {@link String#format} pattern.
 * Events are (category, action, label, value) hits. {@link #dispatch} is the one place where an
 * event leaves the app: it hands the event to the backend when that backend can record events
 * ({@link EventLogBackend}), together with the launch details set through record and the user gid.
 */
public class Logger {
    /**
     * Logcat tag for every event line and every record line.
     */
    private static final String EVENT_TAG = "Analytics";

    /**
     * Typed as Object and checked with instanceof at each use, so any object may be passed to
     * init. An object of another kind makes getTracker and getBackend return null and makes
     * dispatch drop events.
     */
    private static Object backend;
    private static boolean debug;
    /**
     * Set only by the two-argument init; it lets the no-argument init leave an earlier setup in
     * place.
     */
    private static boolean initialized;
    private static String userGid;
    /**
     * Launch details by index, sent along with every event. Sorted so the keys go out in a fixed
     * order.
     */
    private static final Map<Integer, String> dimensions = new TreeMap<>();

    /**
     * Sets the tracking backend and the debug flag. A later call replaces both.
     */
    public static synchronized void init(Object trackingBackend, boolean debugMode) {
        backend = trackingBackend;
        debug = debugMode;
        initialized = true;
    }

    /**
     * Makes sure the log is ready before a module starts using it. Without an earlier init there
     * is no backend, so events stay in logcat; an earlier init is left as it is.
     */
    public static synchronized void init() {
        if (!initialized) {
            // This call also sets initialized, so later no-argument calls return at once, while a
            // later two-argument call still replaces the backend.
            init(null, false);
        }
    }

    /**
     * The backend as a tracker, or null when none is set or it is of another kind.
     */
    public static synchronized Tracker getTracker() {
        // instanceof is false for null, so a missing backend gives null here without a separate
        // check.
        return backend instanceof Tracker ? (Tracker) backend : null;
    }

    public static synchronized LogBackend getBackend() {
        return backend instanceof LogBackend ? (LogBackend) backend : null;
    }

    public static boolean isDebug() {
        return debug;
    }

    /**
     * Whether debug-only behaviour is switched on; same as isDebug.
     */
    public static boolean isEnabled() {
        return debug;
    }

    /**
     * Whether the device is set to the mainland China region, where Google services are not
     * reachable.
     */
    public static boolean isChinaRegion() {
        return AppContext.isDomestic();
    }

    // region messages

    public static void debug(String tag, String message, Object... args) {
        Log.d(tag, format(message, args));
    }

    public static void info(String tag, String message, Object... args) {
        Log.i(tag, format(message, args));
    }

    public static void log(String tag, String message, Object... args) {
        // Same level and output as info; the two names are interchangeable.
        info(tag, message, args);
    }

    /**
     * A message under the calling class's simple name as tag.
     */
    public static void log(String message) {
        // callerTag skips every Logger frame, including this method, so a call from app.main.Foo
        // is tagged "Foo". A nested class keeps its binary name, e.g. "Foo$Bar".
        info(callerTag(), message);
    }

    public static void warn(String tag, String message, Object... args) {
        Log.w(tag, format(message, args));
    }

    public static void error(String tag, String message, Object... args) {
        Log.e(tag, format(message, args));
    }

    public static void errorFormat(String tag, String message, Object... args) {
        // Alias of error with the same formatting rules.
        error(tag, message, args);
    }

    public static void logError(String tag, String message, Object... args) {
        // Alias of error with the same formatting rules.
        error(tag, message, args);
    }

    /**
     * Logs which method is running, e.g. "UserConfiguration.<init>(UserConfiguration.java:15)".
     */
    public static void trace() {
        // stack[0] is trace itself and stack[1] its caller. callerTag, run from here, also lands
        // on that caller, so the tag and the logged frame match.
        StackTraceElement[] stack = new Throwable().getStackTrace();
        if (stack.length > 1) {
            Log.d(callerTag(), "trace " + stack[1].toString());
        }
    }

    /**
     * Simple name of the class that called into Logger.
     */
    private static String callerTag() {
        // Walks from the innermost frame outward and takes the first class that is not Logger. If
        // every frame is Logger, the tag falls back to "Logger".
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            String className = element.getClassName();
            if (!className.equals(Logger.class.getName())) {
                return className.substring(className.lastIndexOf('.') + 1);
            }
        }
        return Logger.class.getSimpleName();
    }

    // endregion

    // region events

    public static void logEvent(String category, String action) {
        event(category, action, null, null);
    }

    public static void logMessage(String category, String action) {
        // Identical to logEvent: both send an event with only a category and an action.
        event(category, action, null, null);
    }

    public static void event(String category, String action, String label) {
        event(category, action, label, null);
    }

    public static void report(String category, String action, String label) {
        event(category, action, label, null);
    }

    /**
     * One statistics hit. Action, label and value may be null.
     */
    public static void event(String category, String action, String label, Long value) {
        // Null parts are left out of the line. For example, ("Track", "add", null, 3L) logs "Track
        // | add | 3". This line is written even when no backend will receive the event.
        Log.i(EVENT_TAG, category
                + (action != null ? " | " + action : "")
                + (label != null ? " | " + label : "")
                + (value != null ? " | " + value : ""));
        // Only non-null values get a key, so the backend never sees an action, label or value
        // entry holding null. The category becomes the event name.
        Bundle params = new Bundle();
        if (action != null) {
            params.putString("action", action);
        }
        if (label != null) {
            params.putString("label", label);
        }
        if (value != null) {
            params.putLong("value", value);
        }
        dispatch(category, params);
    }

    /**
     * Records one launch detail under its index; it is sent along with the following events.
     */
    public static void record(int index, String value) {
        // Logged before taking the lock, and also for a null value, e.g. "record 2 = null".
        Log.i(EVENT_TAG, "record " + index + " = " + value);
        synchronized (Logger.class) {
            // A null value deletes the index, so later events no longer carry that dimension.
            if (value == null) {
                dimensions.remove(index);
            } else {
                dimensions.put(index, value);
            }
        }
    }

    public static void record(int index, int value) {
        // The int is stored as decimal text, so record(4, 7) is the same as record(4, "7").
        record(index, String.valueOf(value));
    }

    /**
     * Events after this carry the user's gid; null removes it.
     */
    public static synchronized void setUserGid(String gid) {
        userGid = gid;
    }

    /**
     * Hands one event to the backend; a backend that cannot record events, or none, drops it.
     */
    private static void dispatch(String name, Bundle params) {
        // The backend reference and the extra parameters are read under the lock, but logEvent
        // runs after the lock is released. A slow backend call therefore does not block init,
        // record or setUserGid.
        EventLogBackend target;
        synchronized (Logger.class) {
            // Returns before params are touched, so the dimensions and gid are not added. The
            // event has already been written to logcat by then.
            if (!(backend instanceof EventLogBackend)) {
                return;
            }
            target = (EventLogBackend) backend;
            // The TreeMap gives ascending index order. For example, record(3, "b") then record(1,
            // "a") yields dimension1=a followed by dimension3=b. These keys cannot clash with
            // action, label or value.
            for (Map.Entry<Integer, String> dimension : dimensions.entrySet()) {
                params.putString("dimension" + dimension.getKey(), dimension.getValue());
            }
            if (userGid != null) {
                params.putString("user_gid", userGid);
            }
        }
        target.logEvent(name, params);
    }

    // endregion

    /**
     * A text without any % pattern, or with a broken one, is logged as is, followed by its
     * arguments, so no argument is lost.
     */
    private static String format(String message, Object... args) {
        // A null text is logged as the word "null" instead of failing.
        if (message == null) {
            message = "null";
        }
        // Without arguments the text is never run through format, so "100%" is logged as is.
        if (args == null || args.length == 0) {
            return message;
        }
        // The English locale keeps digits and the decimal point fixed, e.g. "%.1f" with 1.5 gives
        // "1.5" on any device. Extra arguments beyond the pattern's specifiers are ignored by
        // String.format.
        if (message.indexOf('%') >= 0) {
            try {
                // A mismatch such as "%d" with a String argument throws IllegalFormatException and
                // lands in the plain-join path below.
                return String.format(Locale.ENGLISH, message, args);
            } catch (IllegalFormatException e) {
                // falls through to plain joining
            }
        }
        // Arguments are appended with single spaces, e.g. ("loaded", 3, "x") gives "loaded 3 x",
        // and ("%d items", "a") gives "%d items a".
        StringBuilder sb = new StringBuilder(message);
        for (Object arg : args) {
            sb.append(' ').append(arg);
        }
        return sb.toString();
    }
}
