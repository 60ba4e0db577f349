/*
 * Handles the reply to the reset-password resend (task 3) after clearing the pending request. Code
 * 0 shows a code-sent toast, and any other code shows the server's error text.
 */
package belmevo.app.ui.user.usercheckverification;

import app.res.keys.AppConstants;
import app.ids.Texts;

import java.util.Map;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.uikit.utils.ToastUtils;

class ResendCodeResponseListener implements ApiJsonRequest.ResponseListener<Map> {
    final CheckVerificationViewModel viewModel;

    ResendCodeResponseListener(CheckVerificationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(ApiResponse<Map> response) {
        viewModel.request.set((ApiJsonRequest) null);
        // Unlike the sign-up resend listener, only 0 counts as success here.
        if (response.getCode() == 0) {
            ToastUtils.show(AppConstants.codeSent.getString());
        } else {
            ToastUtils.show(Texts.describeError(response));
        }
    }
}
