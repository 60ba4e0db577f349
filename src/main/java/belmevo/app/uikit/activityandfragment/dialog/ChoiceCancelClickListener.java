/*
 * Handles the negative button of ChoiceDialogFragment by sending NEGATIVE without an extra, so no
 * picked id goes with it.
 */
package belmevo.app.uikit.activityandfragment.dialog;

import android.content.DialogInterface;

class ChoiceCancelClickListener implements DialogInterface.OnClickListener {
    final ChoiceDialogFragment dialog;

    ChoiceCancelClickListener(ChoiceDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.dialog.sendResult(ChoiceDialogFragment.NEGATIVE);
    }
}
