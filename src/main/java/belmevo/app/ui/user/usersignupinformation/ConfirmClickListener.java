/*
 * Checks the two password fields before the information screen submits. An empty password does
 * nothing, a mismatch marks the confirm field and shows a toast, and a match starts the request.
 */
package belmevo.app.ui.user.usersignupinformation;

import android.text.TextUtils;
import android.view.View;

import app.res.keys.ErrorTemplates;

import belmevo.app.uikit.utils.ToastUtils;

class ConfirmClickListener implements View.OnClickListener {
	final SignUpInformationActivity activity;

	ConfirmClickListener(SignUpInformationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// An empty or null password ends here silently, with no toast or highlight.
		if (TextUtils.isEmpty(activity.viewModel.password.get())) {
			return;
		}
		// -10010403: the two passwords differ
		if (!TextUtils.equals(activity.viewModel.password.get(), activity.viewModel.confirmPassword.get())) {
			activity.binding.confirmPasswordInput.setVerticalSpacerErrorColor();
			ToastUtils.show(activity, ErrorTemplates.errorTemplate.getValue(String.valueOf(-10010403)));
		} else {
			activity.viewModel.startRequest(0);
		}
	}
}
