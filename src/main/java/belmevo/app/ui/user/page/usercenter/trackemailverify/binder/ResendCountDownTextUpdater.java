/*
 * Recomputes the resend control whenever countDownSeconds changes and returns no child scopes. A
 * null value leaves the view untouched.
 */
package belmevo.app.ui.user.page.usercenter.trackemailverify.binder;

import app.databinding3.BindingScope;
import app.core.res.keys.StringKeys;
import app.core.res.keys.TextKeys;
import app.core.ui.user.databinding.EmailVerifyView;

class ResendCountDownTextUpdater implements BindingScope.SingleComputer<Integer> {
    final EmailVerifyPageBuilder page;
    final EmailVerifyView view;

    ResendCountDownTextUpdater(EmailVerifyPageBuilder page, EmailVerifyView view) {

        this.page = page;
        this.view = view;
    }

    @Override
    public BindingScope[] compute(Integer data) {
        if (data != null) {
            // Enabled only at zero or below. For example, 42 gives a disabled control whose
            // RESEND_COUNTDOWN text has {0} replaced by "42", while 0 gives the enabled
            // RESEND_CODE label.
            view.setResendEnabled(data <= 0);
            String success;
            if (data > 0) {
                success = TextKeys.RESEND_COUNTDOWN.getText()
                        .replace("{0}", "" + data);
            } else {
                success = StringKeys.RESEND_CODE.getText();
            }
            view.setResendLabel(success);
        }
        return new BindingScope[0];
    }
}
