/*
 * Click handler that finishes the sign-up activity it holds, so that activity's own exit
 * transition plays.
 */
package belmevo.app.ui.user.usersignup;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
	final SignUpActivity activity;

	CloseClickListener(SignUpActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
