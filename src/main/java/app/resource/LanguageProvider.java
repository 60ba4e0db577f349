/*
 * Keeps one display language per provider and caches the parsed JsonResource tables, keyed by
 * holder class. A read goes through getResource, which calls tableLanguage to probe for the
 * table's file in the current language. It then builds the JsonResource with ORDER_COMPARATOR and
 * caches it. setLanguage checks the code against the shipped language files, then swaps the
 * language and clears the cache under the instance lock. It posts ChangeEvent only after releasing
 * the lock. The get and findBy family scans a table for the keys whose field equals a value.
 */
package app.resource;

import android.content.res.AssetManager;
import android.text.TextUtils;

import app.di.AppContext;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Holds the display language and the resource tables read in it. A table is parsed on first use
 * and kept until the language changes; setLanguage then drops every table and posts a ChangeEvent
 * to the registered indexes (see IndexBase).
 * <p>
 * A language is supported when the language table ships for it
 * (Resource/GlobalLanguage/ResGLanguage.&lt;lang&gt;.json). Any other table that has no file for
 * the current language is read in {@link #DEFAULT_LANGUAGE} instead.
 */
public class LanguageProvider {
    /**
     * Serves three roles: the starting language of every provider, the fallback for tables with no
     * file in the current language, and a member of the supported set even when the language
     * listing fails.
     */
    public static final String DEFAULT_LANGUAGE = "en";

    /**
     * "en", "zh-CN", "pt-BR" style: a lowercase language code, optionally a region or script.
     */
    private static final Pattern LANGUAGE_PATTERN = Pattern.compile("^[a-z]{2,3}(-[A-Za-z0-9]{2,8})*$");

    /**
     * Items with an "_order" value come first, in ascending order; items without one keep file
     * order after them (the sort is stable).
     */
    private static final Comparator<JSONObject> ORDER_COMPARATOR = new Comparator<JSONObject>() {
        @Override
        public int compare(JSONObject o1, JSONObject o2) {
            // orderOf maps a missing or non-numeric _order to Long.MAX_VALUE. For example, items
            // with orders 2, none and 1 compare as 2, MAX and 1, and end up sorted 1, 2, then the
            // unordered item.
            long order1 = orderOf(o1);
            long order2 = orderOf(o2);
            // Compares instead of subtracting. order1 - order2 with MAX_VALUE against a negative
            // order would overflow and flip the sign.
            return order1 < order2 ? -1 : (order1 == order2 ? 0 : 1);
        }
    };

    /**
     * Filled once per process and shared by every provider. It is guarded by the class lock of the
     * synchronized getSupportedLanguages.
     */
    private static Set<String> supportedLanguages;

    /**
     * Cache of parsed tables for the current language, one per holder class. Guarded by this
     * instance's lock and emptied by setLanguage.
     */
    private final Map<Class<? extends ResourceEntry>, JsonResource> tables = new HashMap<>();
    /**
     * A bus private to this provider, so a ChangeEvent reaches only the subscribers registered
     * through this instance.
     */
    private final EventBus eventBus = new EventBus();
    /**
     * Only setLanguage changes this, and only to a supported code other than the current one.
     */
    private String language = DEFAULT_LANGUAGE;

    public LanguageProvider() {
        // Passes this before construction finishes. That is safe for the fields above, because
        // field initialisers run before the constructor body.
        ResourceEntry.setRegistry(this);
    }

    /**
     * Sent after the language has changed and the tables have been dropped.
     */
    public static class ChangeEvent {
        /**
         * The code passed to the setLanguage call that posted this event.
         */
        public final String language;

        /**
         * Only setLanguage builds one, right after a successful switch.
         */
        public ChangeEvent(String language) {
            this.language = language;
        }
    }

    /**
     * Whether the code is well formed, not whether its texts ship.
     */
    public static boolean isValidLanguage(String language) {
        // TextUtils.isEmpty covers null, so null and "" fail before the pattern runs. For example,
        // "zh-Hant-TW" is valid, while "EN" and "en_US" are not.
        return !TextUtils.isEmpty(language) && LANGUAGE_PATTERN.matcher(language).matches();
    }

    /**
     * Whether the language table ships in this language, e.g. "en". Codes compare exactly, so "EN"
     * or "en_US" are not supported.
     */
    public static boolean isSupported(String language) {
        // The format check runs first, so a null or malformed code returns false without listing
        // any assets.
        return isValidLanguage(language) && getSupportedLanguages().contains(language);
    }

    private static synchronized Set<String> getSupportedLanguages() {
        // Lazy, so the asset listing waits until the first check. The result is never refreshed
        // after that.
        if (supportedLanguages == null) {
            Set<String> languages = new HashSet<>();
            String prefix = "ResGLanguage.";
            String suffix = ".json";
            try {
                String[] files = getAssets().list("Resource/GlobalLanguage");
                if (files != null) {
                    for (String file : files) {
                        // The length check drops a file named exactly "ResGLanguage..json", which
                        // would give an empty code. For example, "ResGLanguage.pt-BR.json" yields
                        // "pt-BR".
                        if (file.startsWith(prefix) && file.endsWith(suffix)
                                && file.length() > prefix.length() + suffix.length()) {
                            languages.add(file.substring(prefix.length(), file.length() - suffix.length()));
                        }
                    }
                }
            } catch (IOException e) {
                // No language table at all: only the default language is offered.
            }
            // Added in every case, including an empty or failed listing, so setLanguage can always
            // switch back to the default.
            languages.add(DEFAULT_LANGUAGE);
            supportedLanguages = languages;
        }
        return supportedLanguages;
    }

    private static AssetManager getAssets() {
        return AppContext.getContext().getAssets();
    }

    /**
     * Synchronized, so a reader on another thread sees the value setLanguage wrote.
     */
    public synchronized String getLanguage() {
        return language;
    }

    public String getCurrentLanguage() {
        return getLanguage();
    }

    /**
     * Switches the display language. Returns false, changing nothing, when the language is not
     * supported or already current.
     */
    public boolean setLanguage(String language) {
        // The check, the assignment and the cache clear happen under one lock. getResource takes
        // the same lock, so it can never cache a table probed for the old language after the
        // switch.
        synchronized (this) {
            // isSupported rejects null first, so equals is never called on null. Returning false
            // for the current language avoids dropping the tables and waking subscribers when
            // nothing changed.
            if (!isSupported(language) || language.equals(this.language)) {
                return false;
            }
            this.language = language;
            tables.clear();
        }
        // Posted after the lock is released, so delivery never holds up getResource on other
        // threads. By the time subscribers run, the cache is already empty.
        eventBus.post(new ChangeEvent(language));
        return true;
    }

    /**
     * The subscriber receives ChangeEvent through its onEventMainThread(ChangeEvent) method.
     */
    public void register(Object subscriber) {
        eventBus.register(subscriber);
    }

    /**
     * The table of the holder class in the current language, parsed once per language.
     */
    public synchronized JsonResource getResource(Class<? extends ResourceEntry> resource) {
        // Keyed by class, not by file. Two holder classes with the same @ResourceFile are
        // therefore parsed and held twice.
        JsonResource table = tables.get(resource);
        if (table == null) {
            // The language is chosen at first use. After setLanguage clears the map, the next call
            // probes again for the new language.
            table = new JsonResource(resource, tableLanguage(resource), ORDER_COMPARATOR);
            tables.put(resource, table);
        }
        return table;
    }

    /**
     * getRegistry, getTable, getList, getEntry, getGroup, getKeyGroup and query all return
     * getResource's result unchanged and share its cache.
     */
    public JsonResource getRegistry(Class<? extends ResourceEntry> resource) {
        return getResource(resource);
    }

    public JsonResource getTable(Class<? extends ResourceEntry> resource) {
        return getResource(resource);
    }

    public JsonResource getList(Class<? extends ResourceEntry> resource) {
        return getResource(resource);
    }

    public JsonResource getEntry(Class<? extends ResourceEntry> resource) {
        return getResource(resource);
    }

    public JsonResource getGroup(Class<? extends ResourceEntry> resource) {
        return getResource(resource);
    }

    public JsonResource getKeyGroup(Class<? extends ResourceEntry> resource) {
        return getResource(resource);
    }

    public JsonResource query(Class<? extends ResourceEntry> resource) {
        return getResource(resource);
    }

    /**
     * Keys, in table order, of the items whose entry field equals value. The entry's own holder
     * class names the table; e.g. the OAuth field table gives every field of the scope "basic".
     */
    public List<String> get(ResourceEntry entry, String value) {
        // The table comes from the entry's class, and entry.key is used as the field name read
        // from each item.
        JsonResource table = getResource(entry.getClass());
        List<String> keys = new ArrayList<>();
        for (String key : table.getKeys()) {
            // TextUtils.equals treats two nulls as equal. A null value therefore matches every
            // item for which getItemValue returns null.
            if (TextUtils.equals(value, table.getItemValue(key, entry.key))) {
                keys.add(key);
            }
        }
        // An empty list, never null, when nothing matches.
        return keys;
    }

    /**
     * Key of the first item whose entry field equals value, or null. For example
     * findBy(LanguageRes.code, "en") gives the key of the English row.
     */
    public String findBy(ResourceEntry entry, String value) {
        // Builds the full match list and takes its first element, so the whole table is always
        // scanned.
        List<String> keys = get(entry, value);
        return keys.isEmpty() ? null : keys.get(0);
    }

    /**
     * resolve, lookup and resolveLanguage all make the same call as findBy.
     */
    public String resolve(ResourceEntry entry, String value) {
        return findBy(entry, value);
    }

    public String lookup(ResourceEntry entry, String value) {
        return findBy(entry, value);
    }

    public String resolveLanguage(ResourceEntry entry, String value) {
        return findBy(entry, value);
    }

    /**
     * The current language when the table ships in it, else the default language.
     */
    private String tableLanguage(Class<? extends ResourceEntry> resource) {
        // Takes the instance lock again through getLanguage. Java allows that here, because
        // getResource already holds the lock on the same thread.
        String current = getLanguage();
        // The default language needs no probe. Temp tables have no language in their path, so the
        // current code goes through unchecked.
        if (DEFAULT_LANGUAGE.equals(current) || TempResourceEntry.class.isAssignableFrom(resource)) {
            return current;
        }
        ResourceFile file = resource.getAnnotation(ResourceFile.class);
        // With no annotation there is no path to probe, so the current language is kept.
        if (file == null) {
            return current;
        }
        // For example, folder APPToolbar, file ResAPPToolbar and language "pt-BR" give
        // Resource/APPToolbar/ResAPPToolbar.pt-BR.json. The fixed locale keeps the path
        // independent of the device settings.
        String path = String.format(Locale.ENGLISH, "Resource/%s/%s.%s.json",
                file.folderName(), file.fileName(), current);
        try {
            // The open is only an existence probe; the stream is closed at once without reading.
            InputStream is = getAssets().open(path);
            is.close();
            return current;
        } catch (IOException e) {
            // Any failure sends the whole table to the default language. That includes a missing
            // file and a close that throws after a successful open.
            return DEFAULT_LANGUAGE;
        }
    }

    private static long orderOf(JSONObject item) {
        // A numeric _order comes back as its text, e.g. 3 as "3". A JSON 2.5 becomes "2.5", which
        // Long.parseLong rejects, so that item sorts with the unordered ones.
        String order = item.optString("_order", "");
        if (!TextUtils.isEmpty(order)) {
            try {
                // trim accepts " 5 ". A number outside the long range throws and also falls to the
                // last group.
                return Long.parseLong(order.trim());
            } catch (NumberFormatException e) {
                // Not a number: sorted with the items that have no order.
            }
        }
        // MAX_VALUE puts unordered items after every ordered one. An explicit order equal to
        // MAX_VALUE ties with them and keeps file order.
        return Long.MAX_VALUE;
    }
}
