/*
 * Submit button handler: a null or empty new password ends the click, otherwise the view model
 * starts request RESET_DATA. The confirm field is not checked here.
 */
package belmevo.app.ui.user.userresetpassword;

import android.text.TextUtils;
import android.view.View;

class SubmitClickListener implements View.OnClickListener {


    final ResetPasswordActivity activity;

    SubmitClickListener(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (TextUtils.isEmpty(activity.viewModel.newPassword.get())) {
            return;
        }
        activity.viewModel.startRequest(ResetPasswordViewModel.RESET_DATA);
    }
}
