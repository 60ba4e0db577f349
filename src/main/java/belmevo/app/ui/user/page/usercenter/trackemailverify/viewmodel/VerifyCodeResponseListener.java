/*
 * Handles the server reply to a verify. Code 0 shows a success toast and posts payload 20001,
 * which EmailVerifyFinishHandler turns into RESULT_OK and finish; other codes become a toast built
 * from the code and the response data.
 */
package belmevo.app.ui.user.page.usercenter.trackemailverify.viewmodel;

import app.res.keys.AppConstants;

import java.util.Map;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

class VerifyCodeResponseListener implements ApiJsonRequest.ResponseListener<Map> {
    final UserTrackEmailVerifyViewModel viewModel;

    VerifyCodeResponseListener(UserTrackEmailVerifyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(ApiResponse<Map> response) {
        // Cleared before branching so a rejected code can be corrected and sent again.
        viewModel.verifyRequest.set(null);
        int code = response.getCode();
        if (code == 0) {
            viewModel.toastEvent.set(AppConstants.OPERATION_SUCCESS.getText());
            viewModel.navigationEvent.set(new NavigationPayload(20001));
        } else {
            String text = viewModel.errorMessages.getMessage(code,
                    response.getData());
            viewModel.toastEvent.set(text);
        }
    }
}
