/*
 * Subclassing TypeToken keeps the List<LinkItem> generic argument at runtime, and getType() hands
 * it to Gson for list parsing.
 */
package app.api.request;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.deal.remote.model.detail.LinkItem;

/**
 * 优惠券列表类型，用于GSON解析
 */
class LinkListType extends TypeToken<List<LinkItem>> {

    final RequestFactory requestFactory;

    LinkListType(RequestFactory requestFactory) {
        this.requestFactory = requestFactory;
    }
}
