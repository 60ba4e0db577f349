/*
 * Opens the promotion deep link when the popup's enter button is tapped. The event is logged first
 * in every case. The link is opened, the popup setting is turned off and the dialog is dismissed
 * only if the host activity exists and is not finishing. Otherwise the tap has no further effect.
 */
package deal.promotion.dialog;

import android.content.Intent;
import android.view.View;

import app.main.util.log.Logger;

import belmevo.app.fundamental.Tools.UriUtils;
import belmevo.app.ui.deal.common.utils.DealTipSettings;

class PromotionClickListener implements View.OnClickListener {

    final PromotionDialogFragment dialog;

    PromotionClickListener(PromotionDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Logger.logEvent("活动入口统计", "popup_enter");
        if (dialog.getActivity() != null && !dialog.getActivity().isFinishing()) {
            dialog.getActivity().startActivity(new Intent(Intent.ACTION_VIEW, UriUtils.parse("shipapp://deals.parcelapp.example/promotion?route=/promotion")));
            DealTipSettings.setPromotionPopupEnabled(false);
            dialog.dismiss();
        }
    }
}
