/*
 * Resolves the night mode to apply: a stored setting is returned as it is, and when the stored
 * value is -100 the mode is chosen by platform level instead. The settings are rebuilt from the
 * application context on every read. The one shared instance is held by the nested Companion
 * class.
 */
package app.core.widgets.theme;

import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;

import app.di.AppContext;
import app.di.AppModule;
import app.preferences.AppSettings;

/**
 * The theme the user chose in the settings (light, dark or following the system), as the
 * AppCompatDelegate night mode to apply. Reached through ThemeManager.Companion.getInstance().
 */
public class ThemeManager {

    public static final Companion Companion = new Companion();

    /**
     * The night mode stored by the settings screen, or the default while none is stored:
     * following the system on Android 9 and later (where the settings offer that choice), light
     * before.
     */
    public int getNightMode() {
        int stored = settings().getNightMode();
        // -100 is the value that sends the call to the platform default; every other stored value
        // is returned unchanged.
        if (stored != -100) {
            return stored;
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                ? AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                : AppCompatDelegate.MODE_NIGHT_NO;
    }

    /**
     * Same as getNightMode.
     */
    public int getTheme() {
        return getNightMode();
    }

    /**
     * Read anew on every call, so a choice saved meanwhile is seen at once.
     */
    private static AppSettings settings() {
        return new AppSettings(new AppModule(AppContext.getContext()).getPreferences());
    }

    public static final class Companion {
        /**
         * Created once, when Companion is initialised, so every getInstance call returns this same
         * object; ThemeManager has no fields of its own to share.
         */
        private static final ThemeManager instance = new ThemeManager();

        private Companion() {
        }

        public ThemeManager getInstance() {
            return instance;
        }
    }
}
