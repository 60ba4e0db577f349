/*
 * Handles the server's answer to a bind request for the provider in viewModel.platformType. Code 0
 * logs success and shows the success message, leaving the switch on. Code -10010503 opens the
 * sign-up screen and turns the switch off. Any other code logs a failure, shows the server's error
 * text and turns the switch off.
 */
package belmevo.app.ui.user.usersocialbinding;

import app.user.UserInfo;
import app.res.keys.AppConstants;
import app.core.stats.events.Analytics2;
import app.ids.Texts;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.ui.user.usersignup.SignUpActivity;
import belmevo.app.uikit.utils.ToastUtils;

class BindResponseListener implements ApiJsonRequest.ResponseListener<UserInfo> {
    BindResponseListener(UserSocialBindingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    final UserSocialBindingViewModel viewModel;

    @Override
    public void onResponse(ApiResponse<UserInfo> response) {
        viewModel.request.set((ApiJsonRequest) null);
        if (response.getCode() == 0) {
            Analytics2.trackEvent("其它-我的账号", "绑定" + (String) this.viewModel.findItem(this.viewModel.platformType).title.get(), 1L);
            ToastUtils.show(AppConstants.successMessage.getString());
        } else if (response.getCode() == -10010503) {
            viewModel.activity.startActivity(SignUpActivity.createIntent(viewModel.activity, true));
            viewModel.setItemChecked(false, viewModel.platformType);
        } else {
            Analytics2.trackEvent("其它-我的账号", "绑定" + (String) this.viewModel.findItem(this.viewModel.platformType).title.get(), 0L);
            ToastUtils.show(Texts.describeError(response));
            viewModel.setItemChecked(false, viewModel.platformType);
        }

        // Runs on every branch, so the provider's login session is ended after each bind answer,
        // whatever its code.
        viewModel.pause();
    }
}
