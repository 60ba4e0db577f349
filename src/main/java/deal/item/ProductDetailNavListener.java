/*
 * Opens product detail when a product cell is clicked. The product id, merchant id, source, host
 * category, URL and link type are packed into a map and posted as navigation 10009 on the event
 * captured at bind time. This fills all six keys that DealNavigationHandler copies into the detail
 * intent.
 */
package deal.item;

import android.text.TextUtils;
import android.view.View;

import app.deal.remote.model.detail.ProductItem;
import belmevo.app.uikit.utils.navigation.NavigationEvent;

import java.util.HashMap;
import java.util.Map;

class ProductDetailNavListener implements View.OnClickListener {
    DealProductLinkBinder binder;
    ProductItem link;
    String source;
    DealProductLinkBinder.ProductLinkHost host;
    NavigationEvent event;

    ProductDetailNavListener(DealProductLinkBinder binder, ProductItem link, String source,
                             DealProductLinkBinder.ProductLinkHost host, NavigationEvent event) {
        this.binder = binder;
        this.link = link;
        this.source = source;
        this.host = host;
        this.event = event;
    }

    @Override
    public void onClick(View v) {
        // A null or empty product id makes the click do nothing.
        if (TextUtils.isEmpty(link.getProductId())) {
            return;
        }
        Map<String, Object> value = new HashMap<>();
        value.put("PRODUCT_DETAIL_KEY_PRODUCT_ID", link.getProductId());
        value.put("PRODUCT_DETAIL_KEY_MERCHANT_ID", link.getMerchantId());
        value.put("PRODUCT_DETAIL_KEY_MODULE", source);
        // The category is read from the host when the click happens, not when the cell is bound.
        value.put("PRODUCT_DETAIL_KEY_CATEGORY", host.getCategory());
        value.put("PRODUCT_DETAIL_KEY_ORIGINAL_URL", link.getProductUrl());
        value.put("PRODUCT_DETAIL_KEY_LOGTAG", link.getLinkType());
        // Posts to the event stored in the constructor rather than reading it from the host's view
        // model.
        event.postNavigation(10009, value);
    }
}
