/*
 * Layout listener that waits for the toolbar's overflow button to exist and then gives it a
 * tooltip. On each global layout it searches the menu view by content description, and it
 * unregisters itself once a match is found.
 */
package belmevo.app.ui.user.msg.detail.common;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.TooltipCompat;

import app.res.keys.AppConstants;

import java.util.ArrayList;

class HighlightTextListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final MessageDetailActivity activity;
    final String text;

    HighlightTextListener(MessageDetailActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onGlobalLayout() {
        ArrayList<View> list = new ArrayList<View>();
        activity.binding.linearLayoutCompat.toolbar.menuView.findViewsWithText(list, text, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // The overflow button may not be laid out yet, so the listener stays registered and the
        // next layout pass tries again.
        if (list.isEmpty())
            return;
        TooltipCompat.setTooltipText(list.get(0), AppConstants.overflowTooltip.get());
        activity.binding.linearLayoutCompat.toolbar.menuView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
