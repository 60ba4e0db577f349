/*
 * One paged source for the link list. start requests home ads for the given page index with the
 * fixed argument 3 and the key "PHome_M1_%s". It sends the response and any failure to the shared
 * callbacks, hands the request to addRequest, and returns a handle that can cancel it.
 */
package belmevo.app.ui.deal.page.link.viewmodel;

import com.android.volley.Response;

import app.api.request.RequestFactory;
import app.paging.MultiPagedList;
import belmevo.app.backend.common.request.api.ApiJsonRequest;

class FirstRequestFactory implements MultiPagedList.Source {
    final DealsLinkViewModel.RequestFactories factories;
    final RequestFactory requestBuilder;
    final ApiJsonRequest.ResponseListener callback;
    final Response.ErrorListener errorListener;

    FirstRequestFactory(DealsLinkViewModel.RequestFactories factories, RequestFactory requestBuilder, ApiJsonRequest.ResponseListener callback, Response.ErrorListener errorListener) {
        this.factories = factories;
        this.requestBuilder = requestBuilder;
        this.callback = callback;
        this.errorListener = errorListener;
    }

    @Override
    public MultiPagedList.SourceCancelable start(int pageIndex) {
        ApiJsonRequest request = requestBuilder.requestHomeAds(pageIndex, 3, "PHome_M1_%s", callback, errorListener);
        // The handle returned next wraps this same request object, so cancelling the handle
        // cancels this queued request.
        factories.services.getPreferences().addRequest(request);
        return new FirstRequestHandle(this, request);
    }
}
