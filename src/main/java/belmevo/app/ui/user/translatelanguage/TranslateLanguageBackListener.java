/*
 * Closes the language picker on an app-bar back click, using the activity's finish so its
 * slide-out transition runs.
 */
package belmevo.app.ui.user.translatelanguage;

import android.view.View;

class TranslateLanguageBackListener implements View.OnClickListener {
    final TranslateLanguageActivity activity;

	TranslateLanguageBackListener(TranslateLanguageActivity aActivity) {
		activity = aActivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
