/*
 * TypeToken subclass whose getType() yields List<MerchantItem>, so Gson fills each array element
 * as a MerchantItem instead of a generic map.
 */
package app.api.request;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.deal.remote.model.detail.MerchantItem;

/**
 * 商家值列表类型，用于GSON解析
 */
class MerchantListType extends TypeToken<List<MerchantItem>> {

    final RequestFactory requestFactory;

    MerchantListType(RequestFactory requestFactory) {
        this.requestFactory = requestFactory;
    }
}
