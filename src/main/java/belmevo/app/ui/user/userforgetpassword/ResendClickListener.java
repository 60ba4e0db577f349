/*
 * Re-sends the code by starting request type 10086 again, the same request ForgetPasswordActivity
 * starts in onCreate.
 */
package belmevo.app.ui.user.userforgetpassword;

import android.view.View;

class ResendClickListener implements View.OnClickListener {
    final ForgetPasswordActivity activity;

    ResendClickListener(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.viewModel.startRequest(10086);
    }
}
