/*
 * Submits the typed captcha when the keyboard's Done action fires.
 */
package app.captcha.dialog;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.util.Locale;

class CaptchaEditorActionListener implements TextView.OnEditorActionListener {
    final CaptchaDialogFragment dialog;

    CaptchaEditorActionListener(CaptchaDialogFragment dialog) {this.dialog = dialog;}

    @Override
    public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
        if (id == EditorInfo.IME_ACTION_DONE) {
            // Upper-cases the input with a fixed English locale, then trims it, so " ab3d " is
            // sent as "AB3D"; this path does not check for a running request.
            dialog.presenter.verifyCaptcha(dialog.textInputLayout.getEditText().getText().toString().toUpperCase(Locale.ENGLISH).trim());
            return true;
        }
        // Other actions return false, so their default handling still runs.
        return false;
    }
}
