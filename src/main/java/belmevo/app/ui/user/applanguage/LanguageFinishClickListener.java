/*
 * Closes the language screen when the app bar's navigation button is clicked, through
 * AppLanguageActivity.finish so the slide-out runs.
 */
package belmevo.app.ui.user.applanguage;

import android.view.View;

class LanguageFinishClickListener implements View.OnClickListener {
    final AppLanguageActivity activity;

    LanguageFinishClickListener(AppLanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
