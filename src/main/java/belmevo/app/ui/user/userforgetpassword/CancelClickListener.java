/*
 * Closes the forgot-password screen when the bound cancel control is clicked, so
 * ForgetPasswordActivity's finish animation applies.
 */
package belmevo.app.ui.user.userforgetpassword;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final ForgetPasswordActivity activity;

    CancelClickListener(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
