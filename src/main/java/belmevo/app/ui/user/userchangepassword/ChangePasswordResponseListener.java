/*
 * Handles the server's reply to a change-password call. It clears the request field and stores the
 * reply code in resultCode, which PasswordErrorCallback watches. On code 0 it logs success, closes
 * the screen and toasts a confirmation. Any other code logs failure and toasts a message built
 * from the reply, leaving the form open.
 */
package belmevo.app.ui.user.userchangepassword;

import app.core.stats.events.Analytics2;
import app.res.keys.AppConstants;
import app.ids.Texts;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.uikit.utils.ToastUtils;

class ChangePasswordResponseListener implements ApiJsonRequest.ObjectResponseListener {
    final UserChangePasswordViewModel viewModel;

    ChangePasswordResponseListener(UserChangePasswordViewModel aViewModel) {
        viewModel = aViewModel;
    }

    @Override
    public void onResponse(ApiResponse<Object> aApiResponse) {
        viewModel.request.set(null);
        int responseCode = aApiResponse.getCode();
        // Set before branching, so the highlighting callback sees every non-zero code that changes
        // the field.
        viewModel.resultCode.set(responseCode);
        if (responseCode == 0) {
            Analytics2.trackEventValue("其它-我的账号", "修改密码", 1);
            viewModel.activity.finish();
            ToastUtils.show(viewModel.activity, AppConstants.passwordChanged.getString());
        } else {
            Analytics2.trackEventValue("其它-我的账号", "修改密码", 0);
            ToastUtils.show(viewModel.activity, Texts.describeError(aApiResponse));
        }

    }
}
