/*
 * Handles a network failure of the unbind request. It logs a failed unbind for the current
 * provider, shows the generic network error and turns the switch back on, because the account is
 * still linked.
 */
package belmevo.app.ui.user.usersocialbinding;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.res.keys.ErrorOtherRes;
import app.core.stats.events.Analytics2;

import belmevo.app.uikit.utils.ToastUtils;

class UnbindErrorListener implements Response.ErrorListener {
    UnbindErrorListener(UserSocialBindingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    final UserSocialBindingViewModel viewModel;

    @Override
    public void onErrorResponse(VolleyError error) {
        Analytics2.trackEvent("其它-我的账号", "解绑" + (String)viewModel.findItem(viewModel.platformType).title.get(), 0L);
        ToastUtils.show(ErrorOtherRes.networkOtherError.getString());
        viewModel.setItemChecked(true, viewModel.platformType);
    }
}
