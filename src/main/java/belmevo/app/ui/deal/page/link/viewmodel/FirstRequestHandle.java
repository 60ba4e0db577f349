/*
 * Cancel handle returned by FirstRequestFactory.start: cancelling it cancels the wrapped request,
 * so the paged list can abandon an in-flight load from that source.
 */
package belmevo.app.ui.deal.page.link.viewmodel;

import app.paging.MultiPagedList;
import belmevo.app.backend.common.request.api.ApiJsonRequest;

class FirstRequestHandle implements MultiPagedList.SourceCancelable {
    final FirstRequestFactory factory;
    final ApiJsonRequest request;

    FirstRequestHandle(FirstRequestFactory factory, ApiJsonRequest request) {
        this.factory = factory;
        this.request = request;
    }

    @Override
    public void cancel() {
        request.cancel();
    }
}
