/*
 * Checks the typed email before asking the view model to send a code: an entry over 50 characters,
 * or one Texts.isValidEmail rejects, marks the field and toasts an error, and only an accepted
 * email starts request type 0.
 */
package belmevo.app.ui.user.userforgetpassword;

import android.view.View;

import app.ids.Texts;
import app.res.keys.ErrorTemplates;

import belmevo.app.uikit.utils.ToastUtils;

class SubmitClickListener implements View.OnClickListener {
    final ForgetPasswordActivity activity;

    SubmitClickListener(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String email=activity.binding.emailInput.getEditTextString().trim();
        // Length is measured after trimming, so 50 characters with spaces around them pass while
        // 51 fail.
        if (email.length()>50){
            activity.binding.emailInput.setVerticalSpacerErrorColor();
            ToastUtils.show(activity, ErrorTemplates.errorTemplate.getValue(String.valueOf(
                    -10010106)));
            return;
        }
        if (!Texts.isValidEmail(email)){
            activity.binding.emailInput.setVerticalSpacerErrorColor();
            ToastUtils.show(activity, ErrorTemplates.errorTemplate.getValue(String.valueOf(
                    -10010101)));
            return;
        }

        activity.viewModel.startRequest(0);
    }
}
