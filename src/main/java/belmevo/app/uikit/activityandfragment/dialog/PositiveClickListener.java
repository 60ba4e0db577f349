/*
 * Handles the positive button of ConfirmDialogFragment by sending POSITIVE through the base
 * sendResult, which adds no extra bundle.
 */
package belmevo.app.uikit.activityandfragment.dialog;

import android.content.DialogInterface;

/**
 * 对话框确定点击事件监听
 */
class PositiveClickListener implements DialogInterface.OnClickListener {
    final ConfirmDialogFragment dialog;


    PositiveClickListener(ConfirmDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.dialog.sendResult(ConfirmDialogFragment.POSITIVE);
    }
}
