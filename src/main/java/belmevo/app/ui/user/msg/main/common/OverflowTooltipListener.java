/*
 * Global-layout listener that gives the toolbar's overflow button a tooltip once the button
 * exists, then unregisters itself so it runs no further.
 */
package belmevo.app.ui.user.msg.main.common;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.TooltipCompat;

import app.res.keys.AppConstants;

import java.util.ArrayList;

class OverflowTooltipListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final MessageMainActivity activity;
    final String text;

    OverflowTooltipListener(MessageMainActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onGlobalLayout() {
        // The overflow button is found by its content description once the toolbar has been laid out.
        final ArrayList<View> outViews = new ArrayList<>();
        activity.binding.toolbarBinding.toolbarLayout.toolbar.findViewsWithText(outViews, text, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);

        // Until the button appears, the listener stays registered and tries again on each later
        // layout pass.
        if (outViews.isEmpty())
            return;

        // Only the first view that matches the description gets the hint.
        TooltipCompat.setTooltipText(outViews.get(0), AppConstants.overflowHint.getString());

        activity.binding.toolbarBinding.toolbarLayout.toolbar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
