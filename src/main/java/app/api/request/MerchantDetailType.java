/*
 * Wraps the single-object type MerchantInfo in a TypeToken; unlike the list tokens beside it,
 * getType() returns a plain class type.
 */
package app.api.request;

import com.google.gson.reflect.TypeToken;

import app.deal.remote.model.MerchantInfo;

/**
 * 商家信息类型，用于GSON解析
 */
class MerchantDetailType extends TypeToken<MerchantInfo> {

    final RequestFactory requestFactory;

    MerchantDetailType(RequestFactory requestFactory) {
        this.requestFactory = requestFactory;
    }
}
