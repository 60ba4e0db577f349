/*
 * Text watcher shared by the number and memo inputs. It keeps the dialog's OK button enabled only
 * while the trimmed number is non-blank and the memo has at most 200 characters.
 */
package belmevo.app.ui.base.dialog.copyNo;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AlertDialog;

class TrackNoTextWatcher implements TextWatcher {
    final CopyNoDialogFragment fragment;
    final AlertDialog dialog;

    TrackNoTextWatcher(CopyNoDialogFragment f, AlertDialog d) {
        this.fragment = f;
        this.dialog = d;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Both fields are re-read on any change, so one watcher serves both inputs; for example, a
        // 201-character memo or a number of only spaces disables OK.
        boolean overLong = fragment.memoInput.getText().toString().length()>200;
        boolean empty = fragment.trackNoInput.getText().toString().trim().length()<=0;
        //备注超过200字符或者单号为空，才不可以点击确定按钮
        boolean disable = overLong || empty;
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(!disable);
    }

}
