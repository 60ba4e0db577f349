/*
 * Opens the store detail page from a store cell. The click first logs a select-content event keyed
 * by "linkType|source" with t=1, then posts navigation 10001 with the merchant id captured at bind
 * time.
 */
package deal.item;

import android.view.View;

import app.deal.remote.model.detail.LinkItem;
import belmevo.app.ui.deal.common.utils.analytics.DealAnalytics;

class StoreClickListener implements View.OnClickListener {
    DealStoreItemBinder binder;
    LinkItem item;
    String  source;
    String  merchantId;
    DealStoreItemBinder.StoreItemHost host;

    StoreClickListener(DealStoreItemBinder binder, LinkItem item, String source, String merchantId,
                       DealStoreItemBinder.StoreItemHost host) {
        this.binder = binder;
        this.item = item;
        this.source = source;
        this.merchantId = merchantId;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // Logging happens before navigation, so the event is recorded even if starting the
        // activity later fails.
        DealAnalytics.logSelectContent(String.format("%s|%s", item.getLinkType(), source), null, "t=1&id=" + merchantId);
        // A null merchant id is passed through unchanged. The handler sets it as the "mid" extra
        // as is.
        host.getViewModel().navigationEvent.postNavigation(10001, merchantId);
    }
}
