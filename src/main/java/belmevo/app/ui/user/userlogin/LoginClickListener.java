/*
 * Checks the typed email before login. It trims the text and rejects it if it is longer than 50
 * characters or is not a valid email, marking the field and showing a coded error toast. Otherwise
 * it asks the view model to start request 0.
 */
package belmevo.app.ui.user.userlogin;

import android.view.View;

import app.res.keys.ErrorTemplates;
import app.ids.Texts;

import belmevo.app.uikit.utils.ToastUtils;

class LoginClickListener implements View.OnClickListener {
    final LogInActivity activity;

    LoginClickListener(LogInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String emailAddress = activity.binding.usernameEdit.getEditTextString().trim();
        // The length check runs first and returns, so an over-long address gets only that error.
        if (emailAddress.length() > 50) {
            activity.binding.usernameEdit.setVerticalSpacerErrorColor();
            ToastUtils.show(ErrorTemplates.codeMessage.getValue(String.valueOf(-10010106)));
            return;
        }
        if (!Texts.isValidEmail(emailAddress)) {
            activity.binding.usernameEdit.setVerticalSpacerErrorColor();
            ToastUtils.show(ErrorTemplates.codeMessage.getValue(String.valueOf(-10010101)));
        } else {
            activity.viewModel.startRequest(0);
        }
    }
}
