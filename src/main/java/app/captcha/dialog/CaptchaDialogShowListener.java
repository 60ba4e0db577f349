/*
 * Attaches the captcha dialog's button handlers once the dialog is shown, when its positive and
 * negative buttons exist; both handlers reach the fragment through owner.
 */
package app.captcha.dialog;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

class CaptchaDialogShowListener implements DialogInterface.OnShowListener {
    final CaptchaDialogFragment owner;
    final AlertDialog dialog;

    CaptchaDialogShowListener(CaptchaDialogFragment owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // 直接替换按钮的点击监听,点击后对话框不会自动关闭
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new SubmitCaptchaClickListener(this));
        // Cancel likewise skips auto-dismiss and finishes the activity itself.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new CancelCaptchaClickListener(this));
    }
}
