/*
 * Marks a view as initialized by storing a string tag under the view_had_initial key. Any non-null
 * value counts as the mark, so setting null clears it.
 */
package belmevo.app.uikit.utils;

import android.view.View;

import app.track.databinding.ViewIds;

public class ViewTagUtils {

    public static boolean hasInitialTag(View view) {
        return view.getTag(ViewIds.view_had_initial) != null;
    }

    public static void setInitialTag(View view, String value) {
        view.setTag(ViewIds.view_had_initial, value);
    }

}
