/*
 * Closes the login screen on click by calling the held LogInActivity's finish, which also plays
 * that activity's exit slide animation.
 */
package belmevo.app.ui.user.userlogin;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final LogInActivity activity;

    CloseClickListener(LogInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
