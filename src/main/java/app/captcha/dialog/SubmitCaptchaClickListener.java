/*
 * Positive button handler that submits the trimmed input for verification and is ignored while a
 * request is running; unlike the Done action, letter case is left as typed.
 */
package app.captcha.dialog;

import android.view.View;

class SubmitCaptchaClickListener implements View.OnClickListener {
    final CaptchaDialogShowListener dialog;

    SubmitCaptchaClickListener(CaptchaDialogShowListener dialog) {this.dialog = dialog;}

    @Override
    public void onClick(View v) {
        if (!dialog.owner.presenter.isRequestRunning()) {
            dialog.owner.presenter.verifyCaptcha(dialog.owner.textInputLayout.getEditText().getText().toString().trim());
        }
    }
}
