/*
 * Closes CheckModifyEmailCodeActivity on click through its finish, which also plays that
 * activity's slide-out transition.
 */
package belmevo.app.ui.user.usermodifyemail;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final CheckModifyEmailCodeActivity activity;

    CloseClickListener(CheckModifyEmailCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
