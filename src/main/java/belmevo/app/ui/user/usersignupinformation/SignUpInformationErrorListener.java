/*
 * On a network-level failure, clears the view model's pending request and shows a generic network
 * error toast, using the activity as the context.
 */
package belmevo.app.ui.user.usersignupinformation;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.res.keys.ErrorOtherRes;

import belmevo.app.uikit.utils.ToastUtils;

class SignUpInformationErrorListener implements Response.ErrorListener {
	final SignUpInformationViewModel viewModel;

	SignUpInformationErrorListener(SignUpInformationViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		viewModel.request.set(null);
		ToastUtils.show(viewModel.activity, ErrorOtherRes.networkOtherError.getString());
	}
}
