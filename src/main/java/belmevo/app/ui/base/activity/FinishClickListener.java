/*
 * Toolbar navigation click handler that finishes the BaseUserActivity it was built with, so the
 * back icon closes the screen.
 */
package belmevo.app.ui.base.activity;

import android.view.View;

/**
 * click listener of toolbar back icon
 */
class FinishClickListener implements View.OnClickListener {
    final BaseUserActivity activity;

    FinishClickListener(BaseUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
