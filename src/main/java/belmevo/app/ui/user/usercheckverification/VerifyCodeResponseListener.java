/*
 * Handles the reply to the verify-code request (task 1). On code 0 it opens the next step with the
 * trimmed email and the code: the sign-up information screen for state 0, or the reset-password
 * screen otherwise. Each screen opens under its own request code, which the activity's
 * onActivityResult uses to pass the result up and close. Any other code shows the server's error
 * text.
 */
package belmevo.app.ui.user.usercheckverification;

import android.content.Intent;

import app.track.databinding.AnimRes;
import app.ids.Texts;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.ui.user.userresetpassword.ResetPasswordActivity;
import belmevo.app.ui.user.usersignupinformation.SignUpInformationActivity;
import belmevo.app.uikit.utils.ToastUtils;

class VerifyCodeResponseListener implements ApiJsonRequest.ObjectResponseListener {
    final CheckVerificationViewModel viewModel;

    VerifyCodeResponseListener(CheckVerificationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(ApiResponse<Object> response) {
        viewModel.request.set((ApiJsonRequest) null);
        if (response.getCode() == 0) {
            Intent intent;
            // Read from the view model's input field, so the next screen gets the value that was
            // submitted for verification.
            String code = viewModel.code.get();
            int requestCode;
            if (viewModel.state == 0) {
                intent = SignUpInformationActivity.createIntent(viewModel.activity, viewModel.emailAddress.trim(), code);
                requestCode = 10087;
            } else {
                intent = ResetPasswordActivity.newIntent(viewModel.activity, viewModel.emailAddress.trim(), code);
                requestCode = 10085;
            }
            viewModel.activity.startActivityForResult(intent, requestCode);
            // Applied after starting the screen, the opposite slide of the one played in the
            // activity's finish.
            viewModel.activity.overridePendingTransition(AnimRes.slide_in_right, AnimRes.slide_out_left);
        } else {
            ToastUtils.show(Texts.describeError(response));
        }
    }
}
