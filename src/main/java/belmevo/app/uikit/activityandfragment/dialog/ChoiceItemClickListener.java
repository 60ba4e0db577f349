/*
 * Handles a row tap in ChoiceDialogFragment by mapping the tapped row to its id and storing that
 * id as "RESULT" in the fragment's shared result bundle.
 */
package belmevo.app.uikit.activityandfragment.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;

class ChoiceItemClickListener implements DialogInterface.OnClickListener {
    final ChoiceDialogFragment dialog;
    /**
     * The ids in row order, so the position which gives the id.
     */
    final ArrayList items;
    final String positiveText;

    ChoiceItemClickListener(ChoiceDialogFragment dialog, ArrayList items, String positiveText) {
        this.dialog = dialog;
        this.items = items;
        this.positiveText = positiveText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.dialog.result == null) {
            this.dialog.result = new Bundle();
        }
        this.dialog.result.putInt("RESULT", (Integer) items.get(which));
        // With empty positive text the dialog shows no confirm button, so the tap itself sends
        // POSITIVE and closes the dialog.
        if (TextUtils.isEmpty(positiveText)) {
            this.dialog.sendResultWithExtra(ChoiceDialogFragment.POSITIVE, this.dialog.result);
            dialog.dismiss();
        }
    }
}
