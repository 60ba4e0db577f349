/*
 * Closes the social binding screen when the toolbar's navigation button is clicked, using the
 * activity's finish with its slide animation.
 */
package belmevo.app.ui.user.usersocialbinding;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    FinishClickListener(UserSocialBindingActivity activity) {
        this.activity = activity;
    }
    final UserSocialBindingActivity activity;

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
