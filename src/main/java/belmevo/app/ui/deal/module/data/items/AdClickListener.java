/*
 * Handles a tap on an advertiser item in the search results: it logs a select-content analytics
 * event, then asks the view model held in the pair's first slot to navigate with type 10001 and
 * the merchant id as a string.
 */
package belmevo.app.ui.deal.module.data.items;

import android.view.View;

import app.deal.remote.model.detail.MerchantItem;
import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.ui.deal.common.utils.analytics.DealAnalytics;
import belmevo.app.ui.deal.module.data.DealSearchDataModuleViewModel;

/**
 * 广告模块被点击
 */
class AdClickListener implements View.OnClickListener{
    final AdItemDelegate owner;
    final MerchantItem item;
    final Pair wrapper;

    AdClickListener(final AdItemDelegate owner, final MerchantItem item, final Pair wrapper) {
        this.owner = owner;
        this.item = item;
        this.wrapper = wrapper;
    }

    @Override
    public void onClick(View v) {
        // The label joins the item's link type and the module label with "|", and the id parameter
        // uses the same t=1 format that AdItemDelegate reports on impression.
        DealAnalytics.logSelectContent(String.format("%s|%s", item.getLinkType(), "App搜索结果页-广告商模块"),
                null,
                String.format("t=1&id=%s", item.getMerchantId()));
        ((DealSearchDataModuleViewModel) wrapper.first).navigationEvent.postData(10001,
                String.valueOf(item.getMerchantId()));
    }
}
