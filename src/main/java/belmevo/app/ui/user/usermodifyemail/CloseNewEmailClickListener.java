/*
 * Closes CheckNewEmailActivity on click through its finish, which also plays that activity's
 * slide-out transition.
 */
package belmevo.app.ui.user.usermodifyemail;

import android.view.View;

class CloseNewEmailClickListener implements View.OnClickListener {
    final CheckNewEmailActivity activity;

    CloseNewEmailClickListener(CheckNewEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
