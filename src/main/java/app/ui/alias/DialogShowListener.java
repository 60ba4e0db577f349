/*
 * Carries the fragment, its AlertDialog and the old alias for ConfirmClickListener, and once the
 * dialog is shown puts that listener on the OK button in place of the builder's default
 * dismiss-on-click.
 */
package app.ui.alias;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

class DialogShowListener implements DialogInterface.OnShowListener {
    final ChangeAliasDialog dialog;
    final String oldAlias;
    final AlertDialog alertDialog;

    DialogShowListener(ChangeAliasDialog _dialog, AlertDialog _alertDialog, String _oldAlias) {
        dialog = _dialog;
        alertDialog = _alertDialog;
        oldAlias=_oldAlias;
    }


    @Override
    public void onShow(DialogInterface dialog) {

        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                new ConfirmClickListener(this));
    }

}
