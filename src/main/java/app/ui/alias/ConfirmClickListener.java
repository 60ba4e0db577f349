/*
 * Decides what the alias dialog's OK button does: unchanged text only closes the dialog, text over
 * 20 characters shows an error toast and closes it, and any other text goes to the host's onRename
 * while the dialog stays open.
 */
package app.ui.alias;

import android.text.TextUtils;
import android.view.View;

import app.core.res.keys.ErrorCodes;
import belmevo.app.uikit.utils.ToastUtils;

class ConfirmClickListener implements View.OnClickListener {
    final DialogShowListener host;

    ConfirmClickListener(DialogShowListener dialogShowListener) {
        host=dialogShowListener;
    }

    @Override
    public void onClick(View view) {
        String text = host.dialog.nicknameEdit.getText().toString();
        if (TextUtils.equals(host.oldAlias, text)) {
            host.alertDialog.dismiss();
            return;
        } else if (text.length() > 20) {
            ToastUtils.show(ErrorCodes.message.getText(String.valueOf(-11010201)).replace("{0}", "200"));
            host.alertDialog.dismiss();
            return;
        }
        if (host.dialog.listener != null) {
            host.dialog.listener.onRename(text);
        }
    }
}
