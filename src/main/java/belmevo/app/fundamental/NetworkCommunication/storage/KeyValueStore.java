/*
 * Holds the persisted side of CookieStore as a static map from name to value; every change
 * rewrites the whole saved string through save(). init must run first to attach the settings file;
 * until then, put, remove and clear change memory only. Every public method locks the class, so
 * the map and the saved string always change together.
 */
package belmevo.app.fundamental.NetworkCommunication.storage;

import android.content.Context;
import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import belmevo.app.backend.common.request.api.CookiePreferences;

/**
 * 网络层的键值存储
 * <p>
 * The cookies' names and values, kept in memory and written through to CookiePreferences in the
 * form "a=1;b=2" that the start of the app replays into the cookie store, so they outlive a
 * restart. Without a context it keeps them in memory only.
 */
public final class KeyValueStore {
    /**
     * The app's settings file, the one CookiePreferences is given everywhere else.
     */
    private static final String PREFERENCES_NAME = "appConfig";
    /**
     * Insertion order decides the order of the pairs in the saved string.
     */
    private static final Map<String, String> values = new LinkedHashMap<>();
    private static CookiePreferences preferences;

    private KeyValueStore() {
    }

    /**
     * Starts over from what the settings file holds.
     */
    public static synchronized void init(Context context) {
        values.clear();
        // A null context detaches the settings file, leaving the map empty and kept in memory
        // only.
        preferences = context == null ? null
                : new CookiePreferences(context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE));
        if (preferences == null) {
            return;
        }
        String saved = preferences.getCookies();
        if (TextUtils.isEmpty(saved)) {
            return;
        }
        for (String entry : saved.split(";")) {
            // The limit of 2 keeps '=' inside a value, so "t=x=y" gives key t and value "x=y"; an
            // entry with no '=' is skipped.
            String[] keyValue = entry.split("=", 2);
            if (keyValue.length == 2) {
                values.put(keyValue[0], keyValue[1]);
            }
        }
    }

    /**
     * Null when nothing is stored under the key.
     */
    public static synchronized String get(String key) {
        return values.get(key);
    }

    public static synchronized void put(String key, String value) {
        // A null value means removal, so the saved string never holds the text "null" for a
        // cookie.
        if (value == null) {
            remove(key);
            return;
        }
        // Saved even when unchanged: the start of the app clears the saved form before it replays
        // the cookies, and each replayed one writes it back.
        values.put(key, value);
        save();
    }

    public static synchronized void remove(String key) {
        // Saves only when something was removed, so removing an unknown key writes nothing.
        if (values.remove(key) != null) {
            save();
        }
    }

    public static synchronized void clear() {
        values.clear();
        save();
    }

    private static void save() {
        if (preferences == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            if (builder.length() > 0) {
                builder.append(';');
            }
            builder.append(entry.getKey()).append('=').append(entry.getValue());
        }
        // An empty map is saved as null rather than as an empty string.
        preferences.setCookies(builder.length() == 0 ? null : builder.toString());
    }
}
