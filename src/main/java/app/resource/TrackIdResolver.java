/*
 * Builds a map from numeric category code to lower-cased name out of the CategoryRes table in
 * onLoad. resolve answers by substring match over that map. Loading is lazy through ensureLoaded,
 * and onReset empties the map so the next load starts fresh.
 */
package app.resource;

import android.text.TextUtils;

import app.res.keys.CategoryRes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Finds the category codes whose name, in the current language, contains a search text, so a
 * search for "phone" also finds the tracking numbers filed under "Phones". The names are read
 * once from the category table and again after a language change.
 */
public class TrackIdResolver extends IndexBase {
    /**
     * Category code to its lower-case name, in table order.
     */
    private final Map<Integer, String> names = new LinkedHashMap<>();

    public TrackIdResolver(LanguageProvider bus) {
        super(bus);
    }

    @Override
    void onReset() {
        names.clear();
    }

    @Override
    void onLoad() {
        // Keys arrive in the table's order, and each name is read back as the _name field of that
        // item.
        JsonResource res = bus.getResource(CategoryRes.class);
        for (String key : res.getKeys()) {
            String name = CategoryRes.name.getValue(key);
            // Rows with no name are skipped, so they can never match a search.
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            try {
                // Integer.valueOf drops leading zeros, so "010203" is stored as 10203. Locale.ROOT
                // keeps case folding the same on every device; with a Turkish default locale, "I"
                // would fold to a dotless i and miss matches.
                names.put(Integer.valueOf(key), name.toLowerCase(Locale.ROOT));
            } catch (NumberFormatException e) {
                // Only numeric codes can be stored on a record.
            }
        }
    }

    /**
     * Codes of the categories whose name contains the text, ignoring case; none for empty text.
     */
    public List<Integer> resolve(String text) {
        List<Integer> result = new ArrayList<>();
        // Null or empty text returns before ensureLoaded, so no table is read for it.
        if (TextUtils.isEmpty(text)) {
            return result;
        }
        ensureLoaded();
        // Trimmed and folded like the stored names. For example, " Phone " becomes "phone" and
        // matches "phones" or "smartphone".
        String needle = text.trim().toLowerCase(Locale.ROOT);
        // Whitespace-only text trims to empty here. Without this check, contains("") would match
        // every category.
        if (needle.isEmpty()) {
            return result;
        }
        // Results follow the map's insertion order, which is table order.
        for (Map.Entry<Integer, String> entry : names.entrySet()) {
            if (entry.getValue().contains(needle)) {
                result.add(entry.getKey());
            }
        }
        return result;
    }
}
