/*
 * Yields the same List<LinkItem> type as LinkListType; the stored RequestFactory does not change
 * what getType() returns.
 */
package app.api.request;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.deal.remote.model.detail.LinkItem;

/**
 * 优惠券列表类型，用于GSON解析
 */
class LinkSummaryListType extends TypeToken<List<LinkItem>> {

    final RequestFactory requestFactory;

    LinkSummaryListType(RequestFactory requestFactory) {
        this.requestFactory = requestFactory;
    }
}
