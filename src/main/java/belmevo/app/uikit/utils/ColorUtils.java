/*
 * Gives one place to look up colour values by resource id, handing each lookup to
 * ResourceUtils.getColor2 with the caller's context.
 */
package belmevo.app.uikit.utils;

import android.content.Context;

/**
 * Colors resolved against a given context, so they follow its theme and night mode.
 */
public class ColorUtils {

    /**
     * Same as ResourceUtils.getColor2.
     */
    public static int getColor(Context context, int colorRes) {
        return ResourceUtils.getColor2(context, colorRes);
    }
}
