/*
 * Resends a verification code when the countdown text is tapped and restarts the 60-second
 * countdown.
 */
package belmevo.app.ui.user.usercheckverification;

import android.view.View;

import belmevo.app.uikit.widget.YQCountDownTimeTextView;

class ResendCodeClickListener implements View.OnClickListener {

    final CheckVerificationActivity activity;
    final YQCountDownTimeTextView timer;

    ResendCodeClickListener(CheckVerificationActivity activity, YQCountDownTimeTextView timer) {
        this.activity = activity;
        this.timer = timer;
    }

    @Override
    public void onClick(View v) {
        // State 0 resends through task 2 (sign-up), and any other state through task 3 (reset
        // password).
        if (activity.state == 0) {
            activity.viewModel.startRequest(2);
        } else {
            activity.viewModel.startRequest(3);
        }
        // Restarted right after the request is started, whatever its outcome.
        timer.startCountDown(60 * 1000);
    }
}
