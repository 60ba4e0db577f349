/*
 * Closes the promotion popup: it logs the close event, turns off the promotion popup setting so
 * the popup stays off, and dismisses the dialog.
 */
package deal.promotion.dialog;

import android.view.View;

import app.main.util.log.Logger;

import belmevo.app.ui.deal.common.utils.DealTipSettings;

class CloseClickListener implements View.OnClickListener{

    final PromotionDialogFragment dialog;

    CloseClickListener(PromotionDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Logger.logEvent("活动入口统计", "popup_close");
        DealTipSettings.setPromotionPopupEnabled(false);
        dialog.dismiss();
    }
}
