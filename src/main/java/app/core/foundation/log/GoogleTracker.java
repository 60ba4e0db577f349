/*
 * Implements EventLogBackend by building one parameter map per event in the Measurement Protocol's
 * &-prefixed keys and handing it to a single Tracker. The constructor reads the XML configuration
 * once, creates the tracker for its tracking id, and sets activity tracking and exception
 * reporting from it. logEvent only reads the two final fields, so nothing changes after
 * construction.
 */
package app.core.foundation.log;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import app.main.base.log.EventLogBackend;

/**
 * The log backend of the app: sends every event to Google Analytics as an event hit. The tracker
 * is configured by an XML resource (R.xml.google_tracker): ga_trackingId, ga_autoActivityTracking
 * and ga_reportUncaughtExceptions. The install id is sent as the client id, so hits of one
 * installation belong together.
 * <p>
 * An event maps onto a hit like this: the event name is the category; the "action", "label" and
 * "value" parameters become action, label and value; "dimensionN" becomes custom dimension N. An
 * event without an action uses its name as action, and one without a label carries its other
 * parameters as "key=value" pairs, sorted and joined with '&'.
 */
public class GoogleTracker implements EventLogBackend {
    private static final String TAG = "GoogleTracker";
    private static final String DIMENSION_PREFIX = "dimension";

    private final Tracker tracker;
    private final String clientId;

    public GoogleTracker(Context context, int configResId, String clientId) {
        this.clientId = clientId;
        Map<String, String> config = readConfig(context, configResId);
        // readConfig never returns null, but a missing key gives null. The tracking id then
        // reaches newTracker as null, and Boolean.parseBoolean(null) is false, so a missing flag
        // turns its feature off.
        tracker = GoogleAnalytics.getInstance(context).newTracker(config.get("ga_trackingId"));
        tracker.enableAutoActivityTracking(Boolean.parseBoolean(config.get("ga_autoActivityTracking")));
        tracker.enableExceptionReporting(Boolean.parseBoolean(config.get("ga_reportUncaughtExceptions")));
    }

    @Override
    public void logEvent(String name, Bundle params) {
        Map<String, String> hit = new HashMap<>();
        // &t=event makes this an event hit; &ec holds its category.
        hit.put("&t", "event");
        hit.put("&ec", name);
        // Without a client id, no &cid is put into the hit.
        if (clientId != null) {
            hit.put("&cid", clientId);
        }
        String action = null;
        String label = null;
        // The TreeMap keeps leftover parameters sorted by key, which fixes their order in the
        // joined label whatever order the Bundle gives.
        Map<String, String> others = new TreeMap<>();
        if (params != null) {
            for (String key : params.keySet()) {
                Object value = params.get(key);
                // Null values are dropped entirely, so a null action or label counts as absent and
                // falls back like a missing one.
                if (value == null) {
                    continue;
                }
                if ("action".equals(key)) {
                    action = String.valueOf(value);
                } else if ("label".equals(key)) {
                    label = String.valueOf(value);
                } else if ("value".equals(key)) {
                    hit.put("&ev", String.valueOf(value));
                } else if (isDimension(key)) {
                    // Example: dimension3 with value x gives &cd3=x. The digits after the prefix
                    // become the index unchanged, so dimension03 gives &cd03.
                    hit.put("&cd" + key.substring(DIMENSION_PREFIX.length()), String.valueOf(value));
                } else {
                    others.put(key, String.valueOf(value));
                }
            }
        }
        // Example: an event named share with no action parameter sends &ec=share and &ea=share.
        hit.put("&ea", action != null ? action : name);
        // Example: parameters a=1 and b=2 with no label give &el=a=1&b=2. An explicit label wins,
        // and the leftover parameters are then not sent at all.
        if (label == null && !others.isEmpty()) {
            StringBuilder joined = new StringBuilder();
            for (Map.Entry<String, String> entry : others.entrySet()) {
                if (joined.length() > 0) {
                    joined.append('&');
                }
                joined.append(entry.getKey()).append('=').append(entry.getValue());
            }
            label = joined.toString();
        }
        // An event with neither a label nor leftover parameters sends no &el.
        if (label != null) {
            hit.put("&el", label);
        }
        tracker.send(hit);
    }

    /**
     * True only for the prefix followed by at least one character, all digits. dimension12 passes,
     * while dimension, dimensionX and dimension1a fall through to the leftover pairs.
     */
    private static boolean isDimension(String key) {
        if (!key.startsWith(DIMENSION_PREFIX) || key.length() == DIMENSION_PREFIX.length()) {
            return false;
        }
        for (int i = DIMENSION_PREFIX.length(); i < key.length(); i++) {
            if (!Character.isDigit(key.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads the name/value pairs of the tracker configuration (string, bool and integer entries).
     * A broken resource gives what was read up to the error.
     */
    private static Map<String, String> readConfig(Context context, int configResId) {
        Map<String, String> config = new HashMap<>();
        XmlResourceParser parser = context.getResources().getXml(configResId);
        try {
            String name = null;
            // A START_TAG takes its name attribute, the text inside becomes the value, and END_TAG
            // clears the name so text between elements is ignored. Example: a bool element named
            // ga_autoActivityTracking containing true maps ga_autoActivityTracking to "true".
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    name = parser.getAttributeValue(null, "name");
                } else if (event == XmlPullParser.TEXT && name != null) {
                    // Surrounding whitespace is trimmed, so a value spread over several lines
                    // still matches. A repeated name keeps its last value.
                    config.put(name, parser.getText().trim());
                } else if (event == XmlPullParser.END_TAG) {
                    name = null;
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // The error is logged and swallowed. The map read so far is returned, and the
            // constructor carries on with whatever keys are missing.
            Log.e(TAG, "tracker configuration unreadable: " + e);
        } finally {
            // The parser is closed on every path, including after a parse error.
            parser.close();
        }
        return config;
    }
}
