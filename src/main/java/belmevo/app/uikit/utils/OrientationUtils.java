/*
 * Forces portrait on phones whose theme opts in. lockPortraitOnPhone does nothing on tablets or
 * when the screen is already portrait. Otherwise it looks up the portraitOnPhone theme attribute
 * and, if that resolves to nonzero data, requests portrait orientation.
 */
package belmevo.app.uikit.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.annotation.AttrRes;

import app.di.AppContext;
import lib.app.uikit.ColorIds;

public class OrientationUtils {

    public static void lockPortraitOnPhone(Activity activity) {
        if (AppContext.isTablet()) {
            return;
        }
        final int orientation = activity.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            return;
        }

        final int value = resolveThemeAttribute(activity, ColorIds.portraitOnPhone);
        if (value != Integer.MIN_VALUE && value != 0) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Follows references because resolveRefs is true, and returns the raw data word, or
     * Integer.MIN_VALUE when the theme lacks the attribute; the caller treats that value like 0.
     */
    private static int resolveThemeAttribute(Activity activity, @AttrRes int attr) {
        Resources.Theme currentTheme = activity.getTheme();
        TypedValue typedValue = new TypedValue();

        if (currentTheme.resolveAttribute(attr, typedValue, true)) {
            return typedValue.data;
        } else {
            return Integer.MIN_VALUE;
        }
    }

}
