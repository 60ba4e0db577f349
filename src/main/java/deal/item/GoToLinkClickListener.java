/*
 * Opens a deal link when its button is clicked. The link's id, a fixed type of 2, the code and the
 * link type are packed into a map and posted as navigation 10002. DealNavigationHandler turns that
 * into an intent for DealsGoToLinkDialogActivity. A select-content event is then logged with the
 * same key format used for the impression.
 */
package deal.item;

import android.view.View;

import app.deal.remote.model.detail.LinkItem;
import belmevo.app.ui.deal.common.utils.analytics.DealAnalytics;

import java.util.HashMap;
import java.util.Map;

class GoToLinkClickListener implements View.OnClickListener {
    DealStoreItemBinder binder;
    LinkItem item;
    DealStoreItemBinder.StoreItemHost host;
    String source;

    GoToLinkClickListener(DealStoreItemBinder binder, LinkItem item, DealStoreItemBinder.StoreItemHost host, String source) {
        this.binder = binder;
        this.item = item;
        this.host = host;
        this.source = source;
    }

    @Override
    public void onClick(View v) {
        Map<String, Object> value = new HashMap<>();
        value.put("id", item.getLinkId());
        // Stored as a boxed Integer. The handler casts this entry to Integer, so putting any other
        // type here throws a ClassCastException.
        value.put("type", 2);
        // The "code" entry comes from getCountry, the same value the binder shows as the coupon
        // code.
        value.put("code", item.getCountry());
        value.put("lt", item.getLinkType());
        host.getViewModel().navigationEvent.postNavigation(10002, value);
        DealAnalytics.logSelectContent(String.format("%s|%s", item.getLinkType(), source), null, String.format("t=2&id=%s&mid=%s", item.getLinkId(), item.getMerchantId()));
    }
}
