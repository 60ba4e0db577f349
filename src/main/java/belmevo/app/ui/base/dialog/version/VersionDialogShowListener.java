/*
 * Attaches the store-link handler to the positive button once the dialog is shown, which is when
 * getButton can return the button.
 */
package belmevo.app.ui.base.dialog.version;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

class VersionDialogShowListener implements DialogInterface.OnShowListener {
    final VersionDialogFragment fragment;
    final AlertDialog dialog;

    VersionDialogShowListener(VersionDialogFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        Button posBtn = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // A new handler is made on each show, and it reads the fragment's state only when clicked.
        posBtn.setOnClickListener(new StoreLinkClickListener(this));
    }
}
