/*
 * One of the three featured sources. Each start call builds a goods request for module
 * PotentialProduct1, with the page given by index and 20 items per page, using the
 * FeaturedSource's factory. It sends the request through the source's sender and returns a
 * canceller for it. Replies go to the listeners shared with the other featured sources.
 */
package belmevo.app.ui.deal.page.main.viewmodel.section;

import com.android.volley.Response;

import app.api.request.RequestFactory;
import app.paging.MultiPagedList;
import belmevo.app.backend.common.request.api.ApiJsonRequest;

class PotentialProductRequest1 implements MultiPagedList.Source {
    final FeaturedSection.FeaturedSource source;
    final ApiJsonRequest.ResponseListener callback;
    final Response.ErrorListener errorListener;

    PotentialProductRequest1(FeaturedSection.FeaturedSource source, ApiJsonRequest.ResponseListener callback, Response.ErrorListener listener) {
        this.source = source;
        this.callback = callback;
        errorListener = listener;
    }

    @Override
    public MultiPagedList.SourceCancelable start(int index) {
        final RequestFactory network = this.source.repository;
        RequestFactory.ParamsBuilder builder = network.newParamsBuilder();
        builder.setPageNum(index);
        // Keep this at 20: FeaturedResponseListener reports another page only when a reply holds
        // at least 20 items.
        builder.setPageSize(20);
        builder.setModule("PotentialProduct1");
        ApiJsonRequest request = network.requestGoods(builder.build(), callback, errorListener);
        this.source.api.sendRequest(request);
        return new PotentialProductCanceller1(this, request);
    }
}
