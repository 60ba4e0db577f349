/*
 * Handles the server reply to login. The caption and pending request are cleared either way. Code
 * 0 hands off to LoginRouter with destination 10001, and any other code shows the described error
 * and passes the response data to setImage.
 */
package belmevo.app.ui.user.userlogin;

import app.ids.Texts;
import app.login.navigation.LoginRouter;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.uikit.utils.ToastUtils;

class LoginResponseListener implements ApiJsonRequest.ResponseListener<Object> {
    final LogInViewModel viewModel;

    LoginResponseListener(LogInViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(final ApiResponse<Object> response) {
        viewModel.caption.set("");
        viewModel.request.set(null);
        if (response.getCode() == 0) {
            LoginRouter route = new LoginRouter(viewModel.activity, null);
            route.navigateTo(10001, null);
        } else {
            ToastUtils.show(viewModel.activity, Texts.describeError(response));
            viewModel.setImage(response.getData());
        }
    }
}
