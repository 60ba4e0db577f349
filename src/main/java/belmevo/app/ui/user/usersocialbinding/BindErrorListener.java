/*
 * Handles a network failure of the bind request. It logs a failed bind for the provider in
 * viewModel.platformType, clears the pending request, shows the generic network error and turns
 * that provider's switch back off.
 */
package belmevo.app.ui.user.usersocialbinding;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.res.keys.ErrorOtherRes;
import app.core.stats.events.Analytics2;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.uikit.utils.ToastUtils;

class BindErrorListener implements Response.ErrorListener {
    BindErrorListener(UserSocialBindingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    final UserSocialBindingViewModel viewModel;

    @Override
    public void onErrorResponse(VolleyError error) {
        // The final value 0 marks a failure, while BindResponseListener sends 1 when a bind
        // succeeds.
        Analytics2.trackEvent("其它-我的账号", "绑定" + (String)viewModel.findItem(viewModel.platformType).title.get(), 0L);
        viewModel.request.set((ApiJsonRequest) null);
        ToastUtils.show(ErrorOtherRes.networkOtherError.getString());
        viewModel.setItemChecked(false, viewModel.platformType);
    }
}
