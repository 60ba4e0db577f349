/*
 * Handles the server reply to a resend. Code 0 restarts the 60-second countdown and shows a
 * success toast; any other code becomes a toast built from the code, the server message and the
 * response data.
 */
package belmevo.app.ui.user.page.usercenter.trackemailverify.viewmodel;

import app.res.keys.AppConstants;

import java.util.Map;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;

class ResendCodeResponseListener implements ApiJsonRequest.ResponseListener<Map> {
    final UserTrackEmailVerifyViewModel viewModel;

    ResendCodeResponseListener(UserTrackEmailVerifyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(ApiResponse<Map> response) {
        // Cleared first so the resend button works again whichever way the reply goes.
        viewModel.resendRequest.set(null);
        int code = response.getCode();
        if (code == 0) {
            viewModel.countDownSeconds.set(60);
            viewModel.toastEvent.set(AppConstants.OPERATION_SUCCESS.getText());
        } else {
            String text = viewModel.errorMessages.getMessage(code, response.getMessage(),
                    response.getData());
            viewModel.toastEvent.set(text);
        }
    }
}
