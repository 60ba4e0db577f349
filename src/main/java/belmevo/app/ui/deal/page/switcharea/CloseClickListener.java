/*
 * Closes the area screen when the app bar's close control is tapped, using the activity's finish
 * animation.
 */
package belmevo.app.ui.deal.page.switcharea;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final DealSwitchAreaActivity activity;

    CloseClickListener(DealSwitchAreaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
