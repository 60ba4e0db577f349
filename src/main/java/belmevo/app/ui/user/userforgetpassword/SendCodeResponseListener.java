/*
 * Handles the server's reply to the send-code request. Code 0 opens the verification screen for
 * the trimmed email under request code 10077, which ForgetPasswordActivity watches to close
 * itself; any other code toasts the described error. In both cases the caption and request are
 * cleared and setImage receives the response data.
 */
package belmevo.app.ui.user.userforgetpassword;

import android.content.Intent;

import app.track.databinding.AnimRes;
import app.ids.Texts;

import java.util.Map;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.ui.user.usercheckverification.CheckVerificationActivity;
import belmevo.app.uikit.utils.ToastUtils;

class SendCodeResponseListener implements ApiJsonRequest.ResponseListener<Map> {
    final ForgetPasswordViewModel viewModel;

    SendCodeResponseListener(ForgetPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(ApiResponse<Map> response) {
        viewModel.caption.set("");
        viewModel.request.set(null);
        if (response.getCode() == 0) {
            // The arguments 1, false and false are passed unchanged to
            // CheckVerificationActivity.createIntent.
            Intent intent = CheckVerificationActivity.createIntent(viewModel.activity, viewModel.email.get().trim(), 1, false, false);
            viewModel.activity.startActivityForResult(intent, 10077);
            viewModel.activity.overridePendingTransition(AnimRes.slide_in_right, AnimRes.slide_out_left);
        } else {
            ToastUtils.show(viewModel.activity, Texts.describeError(response));
        }
        viewModel.setImage(response.getData());
    }
}
