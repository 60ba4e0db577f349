/*
 * Handles a tap on a product recommendation. It packs the product and merchant ids, the source
 * module label, the product URL and the link type into a parameter map, then posts the map with
 * navigation type 10009 to the view model in the pair's first slot.
 */
package belmevo.app.ui.deal.module.data.items;

import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import app.deal.remote.model.detail.ProductItem;
import belmevo.app.fundamental.Tools.a.Pair;
import belmevo.app.ui.deal.module.data.DealSearchDataModuleViewModel;

/**
 * 商品模块的点击
 */
class ProductClickListener implements View.OnClickListener {
    final ProductItemDelegate owner;
    final ProductItem item;
    final Pair wrapper;

    ProductClickListener(final ProductItemDelegate owner, final ProductItem item, final Pair wrapper) {
        this.owner = owner;
        this.item = item;
        this.wrapper = wrapper;
    }

    @Override
    public void onClick(View v) {
        String productId = item.getProductId();
        // An item with a null or empty product id is ignored: nothing is posted, so no detail
        // navigation happens.
        if(TextUtils.isEmpty(productId))return;
        Map<String, Object> params = new HashMap<>();
        params.put("PRODUCT_DETAIL_KEY_PRODUCT_ID", productId);
        params.put("PRODUCT_DETAIL_KEY_MERCHANT_ID", item.getMerchantId());
        params.put("PRODUCT_DETAIL_KEY_MODULE", "App搜索结果页-产品模块");
        params.put("PRODUCT_DETAIL_KEY_ORIGINAL_URL", item.getProductUrl());
        params.put("PRODUCT_DETAIL_KEY_LOGTAG", item.getLinkType());
        ((DealSearchDataModuleViewModel) wrapper.first).navigationEvent.postData(10009, params);
    }
}
