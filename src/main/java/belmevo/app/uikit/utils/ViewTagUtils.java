package belmevo.app.uikit.utils;

import android.view.View;

import app.databinding2.IdResources;

public class ViewTagUtils {

    /**
     * Any non-null value under view_had_initial counts, and setting null clears it.
     */
    public static boolean hasInitialTag(View view) {
        return view.getTag(IdResources.view_had_initial) != null;
    }

    public static void setInitialTag(View view, String value) {
        view.setTag(IdResources.view_had_initial, value);
    }

}
