/*
 * Handles the negative button of ConfirmDialogFragment by sending NEGATIVE through the base
 * sendResult, which adds no extra bundle.
 */
package belmevo.app.uikit.activityandfragment.dialog;

import android.content.DialogInterface;

/**
 * 对话框取消点击事件监听
 */
class NegativeClickListener implements DialogInterface.OnClickListener {
    final ConfirmDialogFragment dialog;

    NegativeClickListener(ConfirmDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.dialog.sendResult(ConfirmDialogFragment.NEGATIVE);
    }
}
