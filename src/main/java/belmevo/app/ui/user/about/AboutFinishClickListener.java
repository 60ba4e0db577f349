/*
 * Closes the About screen when the toolbar's navigation button is clicked, going through
 * AboutActivity.finish so its exit slide runs.
 */
package belmevo.app.ui.user.about;

import android.view.View;

class AboutFinishClickListener implements View.OnClickListener {
    final AboutActivity activity;

    AboutFinishClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
