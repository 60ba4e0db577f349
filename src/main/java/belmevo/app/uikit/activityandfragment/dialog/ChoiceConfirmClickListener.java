package belmevo.app.uikit.activityandfragment.dialog;

import android.content.DialogInterface;

class ChoiceConfirmClickListener implements DialogInterface.OnClickListener {
    final ChoiceDialogFragment dialog;

    ChoiceConfirmClickListener(ChoiceDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Sends the id recorded by ChoiceItemClickListener; result is still null if no row was
        // tapped, even though a row shows as checked.
        this.dialog.sendResultWithExtra(ChoiceDialogFragment.POSITIVE, this.dialog.result);
        dialog.dismiss();
    }
}
