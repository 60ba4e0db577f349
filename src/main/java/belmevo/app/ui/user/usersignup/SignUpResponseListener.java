/*
 * Routes each sign-up response by its code. 0 and -10010104 open the verification screen,
 * -10010109 and -10010110 show a message dialog, -10010502 toasts and closes the screen, and any
 * other code toasts. Every branch then passes the response data to setImage.
 */
package belmevo.app.ui.user.usersignup;

import app.res.keys.ErrorTemplates;
import app.track.databinding.AnimRes;
import app.ids.Texts;

import java.util.Map;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.ui.user.usercheckverification.CheckVerificationActivity;
import belmevo.app.uikit.utils.ToastUtils;

class SignUpResponseListener implements ApiJsonRequest.ResponseListener<Map> {
	final SignUpViewModel viewModel;

	SignUpResponseListener(SignUpViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void onResponse(ApiResponse<Map> response) {
		viewModel.request.set(null);
		viewModel.message.set("");
		if (response.getCode() == 0 || response.getCode() == -10010104) {
			// The last argument tells the verification screen whether the code was -10010104; its
			// result comes back to SignUpActivity under 10075.
			viewModel.activity.startActivityForResult(CheckVerificationActivity.createIntent(viewModel.activity,
					viewModel.email.get(), 0, viewModel.isAgreed.get(), response.getCode() == -10010104), 10075);
			viewModel.activity.overridePendingTransition(AnimRes.slide_in_right, AnimRes.slide_out_left);
		} else if (response.getCode() == -10010109 || response.getCode() == -10010110) {
			// The dialog text is the error template keyed by the code as a string; for -10010110
			// the {0} placeholder is filled from the Arg0 entry, so an Arg0 of 3 puts "3" in its
			// place.
			String content = ErrorTemplates.errorTemplate.getValue(String.valueOf(response.getCode()));
			if (response.getCode() == -10010110) {
				content = content.replace("{0}", String.valueOf(response.getData().get("Arg0")));
			}
			viewModel.activity.showMessageDialog(content);
		} else if (response.getCode() == -10010502) {
			ToastUtils.show(Texts.describeError(response));
			viewModel.activity.finish();
		} else {
			ToastUtils.show(Texts.describeError(response));
		}
		viewModel.setImage(response.getData());
	}
}
