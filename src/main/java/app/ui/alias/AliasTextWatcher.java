/*
 * Watches the alias input and, after each edit, enables the dialog's OK button only when the text
 * still holds a character after trimming.
 */
package app.ui.alias;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

class AliasTextWatcher implements TextWatcher {
    final ChangeAliasDialog dialog;
    final AlertDialog alertDialog;

    AliasTextWatcher(ChangeAliasDialog dialog, AlertDialog alertDialog) {
        this.dialog = dialog;
        this.alertDialog = alertDialog;
    }

    /**
     * Only the finished text matters, so the before and during callbacks stay empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * An alias made only of spaces counts as empty and disables OK; the length limit is checked
     * when OK is tapped.
     */
    @Override
    public void afterTextChanged(Editable s) {
        Button ok = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // The button exists only once the dialog is shown.
        if (ok != null) {
            // Example: "  " trims to "" and disables OK; " a " trims to "a" and enables it.
            ok.setEnabled(s.toString().trim().length() > 0);
        }
    }
}
