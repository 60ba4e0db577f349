/*
 * Cancel handle returned by HotLinkRequestFactory.start: cancelling it cancels the wrapped
 * request, so the paged list can abandon an in-flight load from the hot link source.
 */
package belmevo.app.ui.deal.page.link.viewmodel;

import app.paging.MultiPagedList;
import belmevo.app.backend.common.request.api.ApiJsonRequest;

class HotLinkRequestHandle implements MultiPagedList.SourceCancelable {
    final HotLinkRequestFactory factory;
    final ApiJsonRequest request;

    HotLinkRequestHandle(HotLinkRequestFactory factory, ApiJsonRequest request) {
        this.factory = factory;
        this.request = request;
    }

    @Override
    public void cancel() {
        request.cancel();
    }
}
