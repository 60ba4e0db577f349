/*
 * Click handler that finishes the information activity it holds, so that activity's slide
 * transition plays.
 */
package belmevo.app.ui.user.usersignupinformation;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final SignUpInformationActivity activity;

	BackClickListener(SignUpInformationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
