/*
 * Handles a network-level failure of the sign-up request: it clears the message, shows the
 * error-state image, clears the view model's pending request and toasts a generic network error.
 */
package belmevo.app.ui.user.usersignup;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.res.keys.ErrorOtherRes;
import app.ids.ImageResources;

import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.utils.ToastUtils;

class SignUpErrorListener implements Response.ErrorListener {
	final SignUpViewModel viewModel;

	SignUpErrorListener(SignUpViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		viewModel.message.set("");
		viewModel.image.set(ResourceUtils.getDrawableById(ImageResources.error_state_image));
		viewModel.request.set(null);
		ToastUtils.show(ErrorOtherRes.networkOtherError.getString());
	}
}
