/*
 * Closes the change-password screen on an app-bar back click, using the activity's finish so its
 * slide-out transition runs.
 */
package belmevo.app.ui.user.userchangepassword;

import android.view.View;

class ChangePasswordBackListener implements View.OnClickListener {
    final UserChangePasswordActivity activity;

    ChangePasswordBackListener(UserChangePasswordActivity aActivity) {
		activity = aActivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
