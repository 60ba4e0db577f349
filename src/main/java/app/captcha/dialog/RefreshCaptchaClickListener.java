/*
 * Refreshes the captcha image when the change-code area is tapped, showing the loading image and
 * starting a fetch unless one is already running.
 */
package app.captcha.dialog;

import android.view.View;

import app.track.databinding.DrawableIds;

class RefreshCaptchaClickListener implements View.OnClickListener {
    final CaptchaDialogFragment dialog;

    RefreshCaptchaClickListener(CaptchaDialogFragment dialog) {this.dialog = dialog;}

    @Override
    public void onClick(View v) {
        if (!dialog.presenter.isRequestRunning()) {
            dialog.pinImage.setImageResource(DrawableIds.loading_state_image);
            dialog.presenter.requestCaptcha();
        }
    }
}
