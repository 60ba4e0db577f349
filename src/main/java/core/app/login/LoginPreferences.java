/*
 * A separate type over AppSettings with no members of its own, built from a SharedPreferences.
 */
package core.app.login;

import android.content.SharedPreferences;

import app.preferences.AppSettings;

/**
 * The app settings as the login and user-center screens receive them from the component.
 */
public class LoginPreferences extends AppSettings {

    public LoginPreferences(SharedPreferences preferences) {
        super(preferences);
    }
}
