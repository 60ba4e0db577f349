/*
 * Handles the response that completes sign-up. The request is cleared and the code is stored in
 * errorCode, which the activity's callback uses to mark fields. Code 0 navigates through
 * LoginRouter with 10001, and any other code toasts the error description.
 */
package belmevo.app.ui.user.usersignupinformation;

import app.user.UserInfo;
import app.ids.Texts;
import app.login.navigation.LoginRouter;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.uikit.utils.ToastUtils;

class SignUpInformationResponseListener implements ApiJsonRequest.ResponseListener<UserInfo> {
	final SignUpInformationViewModel viewModel;

	SignUpInformationResponseListener(SignUpInformationViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void onResponse(ApiResponse<UserInfo> response) {
		viewModel.request.set(null);
		int code = response.getCode();
		viewModel.errorCode.set(code);
		if (code == 0) {
			LoginRouter router = new LoginRouter(viewModel.activity, null);
			router.navigateTo(10001, null);
		} else {
			ToastUtils.show(viewModel.activity, Texts.describeError(response));
		}
	}
}
