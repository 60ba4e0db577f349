/*
 * Handles a failed change-password network call. It records an analytics event with value 0,
 * clears the view model's request field and shows a generic network-error toast. It leaves
 * resultCode unchanged, so no input is highlighted.
 */
package belmevo.app.ui.user.userchangepassword;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.core.stats.events.Analytics2;
import app.res.keys.ErrorOtherRes;

import belmevo.app.uikit.utils.ToastUtils;

class ChangePasswordErrorListener implements Response.ErrorListener {
    final UserChangePasswordViewModel viewModel;

    ChangePasswordErrorListener(UserChangePasswordViewModel aViewModel) {
		viewModel = aViewModel;
	}

	@Override
	public void onErrorResponse(VolleyError aVolleyError) {
        Analytics2.trackEventValue("其它-我的账号", "修改密码", 0);
        viewModel.request.set(null);
		ToastUtils.show(viewModel.activity, ErrorOtherRes.networkOtherError.getString());
	}
}
