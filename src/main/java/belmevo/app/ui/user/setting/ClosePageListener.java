/*
 * Closes the settings screen when its view is clicked, by finishing the given activity.
 */
package belmevo.app.ui.user.setting;

import android.view.View;

class ClosePageListener implements View.OnClickListener {

	final SettingActivity activity;

	ClosePageListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
