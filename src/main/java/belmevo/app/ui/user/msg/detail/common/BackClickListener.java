/*
 * Toolbar back-button click handler that delegates to MessageDetailActivity.navigateUpOrFinish, so
 * the back arrow uses the same up-or-finish logic.
 */
package belmevo.app.ui.user.msg.detail.common;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final MessageDetailActivity activity;

    BackClickListener(MessageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.navigateUpOrFinish();
    }
}
