/*
 * On a tap of the countdown view, asks the view model for a fresh code with request 0 and restarts
 * the 60000 ms countdown on the stored view, not on the clicked one.
 */
package belmevo.app.ui.user.usermodifyemail;

import android.view.View;

import belmevo.app.uikit.widget.YQCountDownTimeTextView;

class ResendCodeClickListener implements View.OnClickListener {
    final CheckModifyEmailCodeActivity activity;
    final YQCountDownTimeTextView view;

    ResendCodeClickListener(CheckModifyEmailCodeActivity activity, YQCountDownTimeTextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        activity.viewModel.startRequest(0);
        this.view.startCountDown(60 * 1000);
    }
}
