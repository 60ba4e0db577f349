/*
 * Applies the server's list of linked accounts when the screen opens. On code 0 it clears the
 * pending request and switches on the item for each returned platform, leaving the rest off. On
 * any other code it shows the network error and closes the screen.
 */
package belmevo.app.ui.user.usersocialbinding;

import app.user.PlatformInfo;
import app.res.keys.ErrorOtherRes;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.uikit.utils.ToastUtils;

import java.util.List;

class LoadBindingsListener implements ApiJsonRequest.ResponseListener<List<PlatformInfo>> {
    LoadBindingsListener(UserSocialBindingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    final UserSocialBindingViewModel viewModel;

    @Override
    public void onResponse(ApiResponse<List<PlatformInfo>> response) {
        if (response.getCode() == 0) {
            viewModel.request.set(null);

            List<PlatformInfo> items = response.getData();
            for (PlatformInfo item : items) {
                // A platform type that has no item leaves every switch unchanged.
                viewModel.setItemChecked(true, item.getPlatformType());
            }
        } else {
            viewModel.request.set(null);
            ToastUtils.show(ErrorOtherRes.networkOtherError.getString());
            viewModel.activity.finish();
        }
    }
}
