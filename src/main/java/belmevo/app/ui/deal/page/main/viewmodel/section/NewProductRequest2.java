/*
 * Paged source used by HomepageViewModel.LoaderFactory. Each start call builds a goods request for
 * module NewProduct, with the page given by index and 20 items per page, using the factory's
 * repository. It sends the request through the factory's api and returns a canceller that holds
 * it. Replies go to the response and error listeners given to the constructor.
 */
package belmevo.app.ui.deal.page.main.viewmodel.section;

import com.android.volley.Response;

import app.api.request.RequestFactory;
import app.paging.MultiPagedList;
import belmevo.app.backend.common.request.api.ApiJsonRequest;

class NewProductRequest2 implements MultiPagedList.Source {
    final HomepageViewModel.LoaderFactory source;
    final ApiJsonRequest.ResponseListener callback;
    final Response.ErrorListener errorListener;

    NewProductRequest2(HomepageViewModel.LoaderFactory source, ApiJsonRequest.ResponseListener callback, Response.ErrorListener listener) {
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
        builder.setModule("NewProduct");
        ApiJsonRequest request = network.requestGoods(builder.build(), callback, errorListener);
        this.source.api.sendRequest(request);
        return new NewProductCanceller2(this, request);
    }
}
