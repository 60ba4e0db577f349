/*
 * Handles the reply to the login-with-code request (task 0) after clearing the pending request.
 * Code 0 hands navigation to LoginRouter, and any other code toasts the server's error text.
 */
package belmevo.app.ui.user.usercheckverification;

import app.user.UserInfo;
import app.ids.Texts;
import app.login.navigation.LoginRouter;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.uikit.utils.ToastUtils;

class SendCodeResponseListener implements ApiJsonRequest.ResponseListener<UserInfo> {
    final CheckVerificationViewModel viewModel;

    SendCodeResponseListener(CheckVerificationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(ApiResponse<UserInfo> response) {
        viewModel.request.set((ApiJsonRequest) null);
        if (response.getCode() == 0) {
            // The router is built on the verification activity, and this listener does not finish
            // the screen itself.
            LoginRouter router = new LoginRouter(viewModel.activity, null);
            router.navigateTo(10001, null);
        } else {
            String str = Texts.describeError(response);
            ToastUtils.show(str);
        }
    }
}
