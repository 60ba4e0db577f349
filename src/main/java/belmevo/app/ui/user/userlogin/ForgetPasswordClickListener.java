/*
 * Opens ForgetPasswordActivity from the login screen on click, then overrides the pending
 * transition so the new screen slides in from the right while the login screen slides out to the
 * left.
 */
package belmevo.app.ui.user.userlogin;

import android.content.Intent;
import android.view.View;

import app.track.databinding.AnimRes;

import belmevo.app.ui.user.userforgetpassword.ForgetPasswordActivity;

class ForgetPasswordClickListener implements View.OnClickListener {
    final LogInActivity activity;

    ForgetPasswordClickListener(LogInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, ForgetPasswordActivity.class));
        activity.overridePendingTransition(AnimRes.slide_in_right, AnimRes.slide_out_left);
    }
}
