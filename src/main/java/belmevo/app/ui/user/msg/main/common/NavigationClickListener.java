/*
 * Toolbar navigation click handler that leaves the message screen through navigateBack, the same
 * path the back key takes.
 */
package belmevo.app.ui.user.msg.main.common;

import android.view.View;

class NavigationClickListener implements View.OnClickListener {
    final MessageMainActivity activity;

    NavigationClickListener(MessageMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.navigateBack();
    }
}
