/*
 * Handles the server's answer to an unbind request. It logs a successful unbind for the current
 * provider, clears the pending request and shows the success message. The switch was already
 * turned off by the user before the confirm dialog.
 */
package belmevo.app.ui.user.usersocialbinding;

import app.res.keys.AppConstants;
import app.core.stats.events.Analytics2;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.uikit.utils.ToastUtils;

class UnbindResponseListener implements ApiJsonRequest.ObjectResponseListener {
    UnbindResponseListener(UserSocialBindingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    final UserSocialBindingViewModel viewModel;

    @Override
    public void onResponse(ApiResponse<Object> response) {
        Analytics2.trackEvent("其它-我的账号", "解绑" + (String)viewModel.findItem(viewModel.platformType).title.get(), 1L);
        viewModel.request.set((ApiJsonRequest) null);
        ToastUtils.show(AppConstants.successMessage.getString());
    }
}
