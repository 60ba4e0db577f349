/*
 * Closes the verification screen on tap, and the activity's finish override adds the slide-out
 * animation.
 */
package belmevo.app.ui.user.usercheckverification;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final CheckVerificationActivity activity;

    CloseClickListener(CheckVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
