/*
 * Cancel button handler for the captcha dialog: stops the captcha manager's pending requests, then
 * finishes the hosting activity.
 */
package app.captcha.dialog;

import android.view.View;

class CancelCaptchaClickListener implements View.OnClickListener {
    final CaptchaDialogShowListener dialog;

    CancelCaptchaClickListener(CaptchaDialogShowListener dialog) {this.dialog = dialog;}

    @Override
    public void onClick(View v) {
        dialog.owner.presenter.cancelRequests();
        dialog.owner.getActivity().finish();
    }
}
