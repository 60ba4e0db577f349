/*
 * Submit handler on the code-check screen. While canResend is true it sends a code with request 0
 * and starts the 60-second countdown. Once a send has succeeded, it submits the entered code with
 * request 1 instead.
 */
package belmevo.app.ui.user.usermodifyemail;

import android.view.View;

import belmevo.app.uikit.widget.YQCountDownTimeTextView;

class SendCodeClickListener implements View.OnClickListener {
    final CheckModifyEmailCodeActivity activity;
    final YQCountDownTimeTextView view;

    SendCodeClickListener(CheckModifyEmailCodeActivity activity, YQCountDownTimeTextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        if (activity.viewModel.canResend.get()) {
            activity.viewModel.startRequest(0);
            this.view.startCountDown(60 * 1000);
        } else {
            activity.viewModel.startRequest(1);
        }
    }
}
