/*
 * Cancel handle returned by SecondRequestFactory.start: cancelling it cancels the wrapped request,
 * so the paged list can abandon an in-flight load from that source.
 */
package belmevo.app.ui.deal.page.link.viewmodel;

import app.paging.MultiPagedList;
import belmevo.app.backend.common.request.api.ApiJsonRequest;

class SecondRequestHandle implements MultiPagedList.SourceCancelable {
    final SecondRequestFactory factory;
    final ApiJsonRequest request;

    SecondRequestHandle(SecondRequestFactory factory, ApiJsonRequest request) {
        this.factory = factory;
        this.request = request;
    }

    @Override
    public void cancel() {
        request.cancel();
    }
}
