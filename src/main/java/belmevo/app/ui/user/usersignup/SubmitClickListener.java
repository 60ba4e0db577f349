/*
 * Checks the trimmed email before sending it. Length is checked first and format second, and only
 * an address that passes both starts the request.
 */
package belmevo.app.ui.user.usersignup;

import android.view.View;

import app.res.keys.ErrorTemplates;
import app.ids.Texts;

import belmevo.app.uikit.utils.ToastUtils;

class SubmitClickListener implements View.OnClickListener {
	final SignUpActivity activity;

	SubmitClickListener(SignUpActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String email = activity.viewModel.email.get().trim();
		// -10010106: email too long, -10010101: email not valid
		if (email.length() > 50) {
			activity.binding.emailInput.setVerticalSpacerErrorColor();
			ToastUtils.show(ErrorTemplates.errorTemplate.getValue(String.valueOf(-10010106)));
		} else if (!Texts.isValidEmail(email)) {
			activity.binding.emailInput.setVerticalSpacerErrorColor();
			ToastUtils.show(ErrorTemplates.errorTemplate.getValue(String.valueOf(-10010101)));
		} else {
			activity.viewModel.startRequest(0);
		}
	}
}
