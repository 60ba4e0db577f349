package belmevo.app.ui.user.userchangepassword;

import android.text.TextUtils;
import android.view.View;

/**
 * Starts the change-password request on submit unless the new password is empty. The old and
 * confirm fields are not checked here.
 */
class SubmitClickListener implements View.OnClickListener{
	final UserChangePasswordActivity activity;

	SubmitClickListener(UserChangePasswordActivity aActivity) {
		activity = aActivity;
	}

	@Override
	public void onClick(View v) {
		// 新密码为空
		if (TextUtils.isEmpty(activity.viewModel.newPassword.get())) {
			return;
		}
		activity.viewModel.startRequest(0);
	}
}
