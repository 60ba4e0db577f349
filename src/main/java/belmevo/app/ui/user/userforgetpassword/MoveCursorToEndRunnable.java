/*
 * Places the email field's cursor after its last character; it is posted from onResume so it runs
 * after the current UI work rather than inside onResume.
 */
package belmevo.app.ui.user.userforgetpassword;

class MoveCursorToEndRunnable implements Runnable {
    final ForgetPasswordActivity activity;

    MoveCursorToEndRunnable(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.emailInput.getEditText().setSelection(activity.binding.emailInput.getEditText().length());
    }
}
