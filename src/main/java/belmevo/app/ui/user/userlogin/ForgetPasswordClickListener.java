package belmevo.app.ui.user.userlogin;

import android.content.Intent;
import android.view.View;

import core.app.ui.user.AnimIds;

import belmevo.app.ui.user.userforgetpassword.ForgetPasswordActivity;

class ForgetPasswordClickListener implements View.OnClickListener {
    final LogInActivity activity;

    ForgetPasswordClickListener(LogInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, ForgetPasswordActivity.class));
        // Must follow startActivity to replace its transition; the new screen slides in from the
        // right.
        activity.overridePendingTransition(AnimIds.slide_in_right, AnimIds.slide_out_left);
    }
}
