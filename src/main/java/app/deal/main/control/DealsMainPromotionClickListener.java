package app.deal.main.control;

import android.view.View;

import app.main.util.log.Logger;

import belmevo.app.fundamental.Tools.UriUtils;
import belmevo.app.ui.deal.page.main.viewmodel.DealsMainViewModel;

/**
 * Handles clicks on the promotion entry. It logs an analytics event, then asks the model's
 * navigation event to open a fixed promotion URI, passed as a string after parsing.
 */
class DealsMainPromotionClickListener implements View.OnClickListener {
    final DealsMainPresenter presenter;
    final DealsMainViewModel model;

    DealsMainPromotionClickListener(DealsMainPresenter presenter, DealsMainViewModel model) {
        this.presenter = presenter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        Logger.logEvent("活动入口统计", "deals_icon_enter");
        // 2: open the given uri
        model.navigationEvent.navigate(2, UriUtils.parse("shipnova://deals.shipnova.example/promotion?route=/promotion").toString());
    }
}
