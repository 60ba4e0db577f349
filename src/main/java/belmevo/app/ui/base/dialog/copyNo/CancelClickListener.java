/*
 * Negative-button handler of the copied-number dialog: it logs a cancel action to analytics, then
 * cancels through the fragment, whose onCancel finishes the host activity.
 */
package belmevo.app.ui.base.dialog.copyNo;

import android.content.DialogInterface;
import android.view.View;

import app.core.stats.events.Analytics2;

class CancelClickListener implements View.OnClickListener {
    final DialogShowListener listener;
    final DialogInterface dialog;

    CancelClickListener(DialogShowListener dialog1, DialogInterface dialog2) {
        this.listener = dialog1;
        this.dialog = dialog2;
    }

    @Override
    public void onClick(View view) {
        Analytics2.trackAction("首页-单号弹窗", "取消");
        listener.fragment.onCancel(dialog);
    }
}
