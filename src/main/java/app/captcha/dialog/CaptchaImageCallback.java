/*
 * Updates the captcha image and the refresh label when a fetch completes. A null bitmap means
 * failure and shows the error image, error text and error color; otherwise the bitmap is shown
 * with the normal label and secondary color.
 */
package app.captcha.dialog;

import android.graphics.Bitmap;

import app.track.res.keys.CaptchaRes;
import app.res.keys.ErrorOtherRes;
import app.track.databinding.ColorIds;
import app.track.databinding.DrawableIds;

class CaptchaImageCallback implements belmevo.app.commonbusinesslayer.captcha.CaptchaImageCallback {
    final CaptchaDialogFragment dialog;

    CaptchaImageCallback(CaptchaDialogFragment dialog) {this.dialog = dialog;}

    @Override
    public void onImageReceived(Bitmap bitmap) {
        // Results can arrive after the fragment is detached, so views are touched only while it is
        // still attached.
        if (dialog.getActivity() != null && dialog.isAdded()) {
            if (bitmap == null) {
                dialog.pinImage.setImageResource(DrawableIds.error_state_image);
                dialog.changePinText.setText(ErrorOtherRes.networkOtherError.getText());
                dialog.changePinText.setTextColor(dialog.getResources().getColor(ColorIds.color_error));
            } else {
                dialog.pinImage.setImageBitmap(bitmap);
                dialog.changePinText.setText(CaptchaRes.changePinLabel.getText());
                dialog.changePinText.setTextColor(dialog.getResources().getColor(ColorIds.text_color_secondary));
            }
        }
    }
}
