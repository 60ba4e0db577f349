/*
 * Submits the typed code when the verify button is tapped: registered users log in with it through
 * task 0, and others have it verified through task 1.
 */
package belmevo.app.ui.user.usercheckverification;

import android.view.View;

class SendCodeClickListener implements View.OnClickListener {

    final CheckVerificationActivity activity;

    SendCodeClickListener(CheckVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isRegistered) {
            activity.viewModel.startRequest(0);
        } else {
            activity.viewModel.startRequest(1);
        }
    }
}
