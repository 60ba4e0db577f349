package belmevo.app.uikit.activityandfragment.dialog;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

class ChoiceConfirmClickListener implements DialogInterface.OnClickListener {
    final ChoiceDialogFragment dialog;

    ChoiceConfirmClickListener(ChoiceDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Sends the id recorded by ChoiceItemClickListener; if no row was tapped, the id of the
        // row shown as checked.
        if (this.dialog.result == null) {
            this.dialog.result = new Bundle();
            this.dialog.result.putInt("RESULT", this.dialog.getArguments().getIntegerArrayList("CHOICES_ITEM_IDS")
                    .get(((AlertDialog) dialog).getListView().getCheckedItemPosition()));
        }
        this.dialog.sendResultWithExtra(ChoiceDialogFragment.POSITIVE, this.dialog.result);
        dialog.dismiss();
    }
}
