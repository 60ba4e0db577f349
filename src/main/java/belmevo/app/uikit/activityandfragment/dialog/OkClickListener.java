/*
 * Handles the single button of AlertDialogFragment by sending RESULT_OK, which is 1, through the
 * base sendResult without an extra bundle.
 */
package belmevo.app.uikit.activityandfragment.dialog;

import android.content.DialogInterface;

class OkClickListener implements DialogInterface.OnClickListener {
    final AlertDialogFragment dialog;

    OkClickListener(AlertDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.dialog.sendResult(AlertDialogFragment.RESULT_OK);
    }
}
