/*
 * Click handler for the resend button: it asks the sign-up view model to start another request
 * with code 10086, as onCreate also does.
 */
package belmevo.app.ui.user.usersignup;

import android.view.View;

class ResendClickListener implements View.OnClickListener {
	final SignUpActivity activity;

	ResendClickListener(SignUpActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.viewModel.startRequest(10086);
	}
}
