/*
 * Paged source used by HomepageViewModel.LoaderFactory. Each start call builds a
 * recommend-products request with module PHome_M2_%s, with the page given by index and 20 items
 * per page, using the factory's repository. It sends the request through the factory's api and
 * returns a PromoFeedCanceller2 that holds it.
 */
package belmevo.app.ui.deal.page.main.viewmodel.section;

import com.android.volley.Response;

import app.api.request.RequestFactory;
import app.paging.MultiPagedList;
import belmevo.app.backend.common.request.api.ApiJsonRequest;

class PromoFeedRequest2 implements MultiPagedList.Source {
    final HomepageViewModel.LoaderFactory source;
    final ApiJsonRequest.ResponseListener callback;
    final Response.ErrorListener errorListener;

    PromoFeedRequest2(HomepageViewModel.LoaderFactory source, ApiJsonRequest.ResponseListener callback, Response.ErrorListener listener) {
        this.source = source;
        this.callback = callback;
        errorListener = listener;
    }

    @Override
    public MultiPagedList.SourceCancelable start(int index) {
        final RequestFactory network = this.source.repository;
        RequestFactory.ParamsBuilder builder = network.newParamsBuilder();
        builder.setPageNum(index);
        // Keep this at 20: the response listeners shown here take a reply of at least 20 items to
        // mean another page exists.
        builder.setPageSize(20);
        builder.setModule("PHome_M2_%s");
        ApiJsonRequest request = network.requestRecommendProducts(builder.build(), callback, errorListener);
        this.source.api.sendRequest(request);
        return new PromoFeedCanceller2(this, request);
    }
}
