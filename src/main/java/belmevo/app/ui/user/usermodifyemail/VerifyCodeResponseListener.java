/*
 * Receives the server's answer to the email-change request. The view model's request field is
 * cleared first, on every outcome. A code of 0 counts as success; any other code shows the error
 * text built from the response and leaves the screen open.
 */
package belmevo.app.ui.user.usermodifyemail;

import app.user.UserInfo;
import app.res.keys.AppConstants;
import app.ids.Texts;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.uikit.utils.ToastUtils;

class VerifyCodeResponseListener implements ApiJsonRequest.ObjectResponseListener {


    final CheckNewEmailViewModel viewModel;

    VerifyCodeResponseListener(CheckNewEmailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(ApiResponse<Object> response) {
        viewModel.request.set(null);
        if (response.getCode() == 0) {
            // Store the confirmed address in the cached user info
            UserInfo userInfo = viewModel.accountRepository.getUserInfo();
            // Trimmed the same way as the address sent in the request, so the cached email matches
            // the one submitted.
            userInfo.setEmail(viewModel.newEmail.get().trim());
            viewModel.accountRepository.updateUserInfo(userInfo);
            viewModel.activity.finish();
            ToastUtils.show(AppConstants.operationSuccess.getString());

        } else {
            ToastUtils.show(Texts.describeError(response));

        }
    }
}
