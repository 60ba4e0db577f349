/*
 * Handles the verification result from the captcha manager. A network failure shows a toast. A
 * wrong code fetches a new image, shows an error and clears the input. Success loads the tracking
 * records and finishes the activity.
 */
package app.captcha.dialog;

import android.content.DialogInterface;

import app.track.res.keys.CaptchaRes;
import app.res.keys.ErrorOtherRes;
import app.track.databinding.DrawableIds;

import belmevo.app.uikit.utils.ToastUtils;

class CaptchaResultListener implements belmevo.app.commonbusinesslayer.captcha.CaptchaValidationCallback {
    final CaptchaDialogFragment dialog;

    CaptchaResultListener(CaptchaDialogFragment dialog) {this.dialog = dialog;}

    @Override
    public void onValidated(int validationResult) {
        // Result codes reuse the DialogInterface constants BUTTON_NEGATIVE (-2) and
        // BUTTON_POSITIVE (-1) next to a literal 1; any other value is ignored.
        switch (validationResult) {
            // 网络错误
            case DialogInterface.BUTTON_NEGATIVE:
                ToastUtils.showForActivity(dialog.getActivity(), ErrorOtherRes.networkOtherError.getText());
                break;

            // 验证码错误
            case DialogInterface.BUTTON_POSITIVE:
                if (dialog.getActivity() != null && dialog.isAdded()) {
                    // 服务器验证错误
                    dialog.presenter.requestCaptcha();
                    dialog.pinImage.setImageResource(DrawableIds.loading_state_image);
                    dialog.textInputLayout.setError(CaptchaRes.captchaWrongError.getText());
                    // Clearing the field means the next attempt starts empty, with the error still
                    // shown under it.
                    dialog.textInputLayout.getEditText().setText("");
                }
                break;

            // 验证成功
            case 1:
                // Records are requested before unregistering, and then the activity closes.
                dialog.captchaController.loadRecordsByNumbers(dialog.trackNoList);
                dialog.captchaController.unregister();
                dialog.getActivity().finish();
                break;
        }
    }
}
