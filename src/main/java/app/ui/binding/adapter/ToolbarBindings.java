/*
 * Connects a bound click listener to the navigation button of an AppCompat Toolbar.
 */
package app.ui.binding.adapter;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

public class ToolbarBindings {
    public static void setNavigationClickListener(Toolbar view, View.OnClickListener onClickListener) {
        view.setNavigationOnClickListener(onClickListener);
    }
}
