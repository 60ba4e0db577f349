/*
 * Thin typed wrapper over one SharedPreferences instance that subclasses use for their settings.
 * Each get reads with the caller's default, and each put opens its own editor and applies it; the
 * put...2 methods and contains go to the same store.
 */
package app.preferences;

import android.content.SharedPreferences;

import java.util.Set;

public abstract class BasePreferences implements PreferenceStore {

    protected BasePreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Set once by the constructor; every read and write a subclass makes goes to this one store.
     */
    private final SharedPreferences preferences;

    public final String className;

    {
        // Uses the literal class, so it holds BasePreferences' own name, not the subclass's.
        className = BasePreferences.class.getName();
    }

    public String getString( String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString( String key, String value) {
         // apply updates the in-memory values at once and writes to disk in the background, so a
         // following get sees the new value before the write finishes. A null value removes the
         // key, so the next get returns the default.
         preferences.edit().putString(key, value).apply();
    }

    public Set<String> getStringSet( String key, Set<String> defValues) {
        return preferences.getStringSet(key, defValues);
    }

    public void putStringSet( String key, Set<String> values) {
         preferences.edit().putStringSet(key, values).apply();
    }

    public int getInt( String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putInt( String key, int value) {
         preferences.edit().putInt(key, value).apply();
    }

    public long getLong( String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public void putLong( String key, long value) {
         preferences.edit().putLong(key, value).apply();
    }

    public boolean getBoolean( String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean( String key, boolean value) {
         preferences.edit().putBoolean(key, value).apply();
    }

    // The same writes under the names the subclasses use.

    public void putString2(String key, String value) {
        putString(key, value);
    }

    public void putInt2(String key, int value) {
        putInt(key, value);
    }

    public void putLong2(String key, long value) {
        putLong(key, value);
    }

    public void putBoolean2(String key, boolean value) {
        putBoolean(key, value);
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }
}
