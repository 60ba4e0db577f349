/*
 * Produces the same List<MerchantItem> type as MerchantListType; the constructor only stores the
 * RequestFactory, which has no effect on getType().
 */
package app.api.request;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.deal.remote.model.detail.MerchantItem;

/**
 * 商家列表类型，用于GSON解析
 */
class MerchantSummaryListType extends TypeToken<List<MerchantItem>> {

    final RequestFactory requestFactory;

    MerchantSummaryListType(RequestFactory requestFactory) {
        this.requestFactory = requestFactory;
    }
}
