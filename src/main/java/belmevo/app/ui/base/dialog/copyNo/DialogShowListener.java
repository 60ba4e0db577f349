/*
 * Show listener that attaches the copied-number dialog's button handlers, because AlertDialog
 * buttons exist only once the dialog is shown. It hands itself to both handlers, so they can reach
 * the fragment's inputs and the record DAO through it.
 */
package belmevo.app.ui.base.dialog.copyNo;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import belmevo.app.trackrecorddal.TrackRecordDal;

class DialogShowListener implements DialogInterface.OnShowListener {
    final CopyNoDialogFragment fragment;
    final TrackRecordDal trackRecordDao;

    DialogShowListener(CopyNoDialogFragment fragment, TrackRecordDal dao) {
        this.fragment = fragment;
        this.trackRecordDao = dao;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        final AlertDialog d = (AlertDialog) dialog;
        Button positiveButton = d.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setOnClickListener(new ConfirmClickListener(this, dialog));
        Button negativeButton = d.getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeButton.setOnClickListener(new CancelClickListener(this, dialog));
    }
}
