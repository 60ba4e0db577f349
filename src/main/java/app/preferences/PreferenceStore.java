/*
 * Marker interface with no members, which BasePreferences implements.
 */
package app.preferences;

public interface PreferenceStore {
}
