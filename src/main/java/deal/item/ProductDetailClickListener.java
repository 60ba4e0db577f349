/*
 * Opens product detail when a product button on a merchant card is clicked. If the product id is
 * empty, nothing happens. Otherwise the product fields and the page source are put into a map
 * under the keys that DealNavigationHandler reads for code 10009, and the map is posted through
 * the host's view model.
 */
package deal.item;

import android.text.TextUtils;
import android.view.View;

import app.deal.remote.model.detail.MerchantItem;
import app.deal.remote.model.detail.ProductItem;

import java.util.HashMap;
import java.util.Map;

class ProductDetailClickListener implements View.OnClickListener {
    DealProductItemBinder binder;
    ProductItem linkItem;
    String source;
    MerchantItem product;
    DealProductItemBinder.ProductItemHost host;

    ProductDetailClickListener(DealProductItemBinder binder, ProductItem linkItem, String source, MerchantItem product, DealProductItemBinder.ProductItemHost host) {
        this.binder = binder;
        this.linkItem = linkItem;
        this.source = source;
        this.product = product;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // A null or empty product id ends the click, so no navigation is posted.
        if (TextUtils.isEmpty(linkItem.getProductId())) {
            return;
        }
        Map<String, Object> value = new HashMap<>();
        value.put("PRODUCT_DETAIL_KEY_PRODUCT_ID", linkItem.getProductId());
        value.put("PRODUCT_DETAIL_KEY_MERCHANT_ID", linkItem.getMerchantId());
        value.put("PRODUCT_DETAIL_KEY_MODULE", source);
        // The log tag is the merchant's link type, not the product's, unlike
        // ProductDetailNavListener.
        value.put("PRODUCT_DETAIL_KEY_LOGTAG", product.getLinkType());
        value.put("PRODUCT_DETAIL_KEY_ORIGINAL_URL", linkItem.getProductUrl());
        // This map has no category key, so the handler sets a null PRODUCT_DETAIL_KEY_CATEGORY
        // extra.
        host.getViewModel().navigationEvent.postNavigation(10009, value);
    }
}
