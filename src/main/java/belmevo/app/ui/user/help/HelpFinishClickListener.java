/*
 * Closes the help screen when the app bar's navigation button is clicked, through
 * HelpActivity.finish so the slide-out runs.
 */
package belmevo.app.ui.user.help;

import android.view.View;

class HelpFinishClickListener implements View.OnClickListener {
    final HelpActivity activity;

    HelpFinishClickListener(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
