/*
 * On a tap of the verification code view, starts request 10086 again, the same request onCreate
 * fires at start.
 */
package belmevo.app.ui.user.userlogin;

import android.view.View;

class ResendCodeClickListener implements View.OnClickListener {
    final LogInActivity activity;

    ResendCodeClickListener(LogInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.viewModel.startRequest(10086);
    }
}
