/*
 * Second paging source of StoreDataSource. Each start enqueues a merchant page request that
 * reports to the shared response and error listeners, and returns a handle that cancels it.
 */
package belmevo.app.ui.deal.page.storelist.viewmodel;

import com.android.volley.Response;

import app.paging.MultiPagedList;
import app.core.feature.deal.page.di.DealDependencies;
import belmevo.app.backend.common.request.api.ApiJsonRequest;

class PagedRequestLauncher implements MultiPagedList.Source {
    final StoreDataSource dataSource;
    final DealDependencies requestQueue;
    final ApiJsonRequest.ResponseListener callback;
    final Response.ErrorListener errorListener;


    PagedRequestLauncher(StoreDataSource dataSource, DealDependencies requestQueue, ApiJsonRequest.ResponseListener callback, Response.ErrorListener errorListener) {
        this.dataSource = dataSource;
        this.requestQueue = requestQueue;
        this.callback = callback;
        this.errorListener = errorListener;
    }

    @Override
    public MultiPagedList.SourceCancelable start(int page) {
        // The request is built from the constants 1, 20 and 3 whatever page is passed in. The 20
        // matches the success listener's at-least-20 threshold.
        ApiJsonRequest req = requestQueue.getNetwork().requestMerchantPage(
                1, 20, 3, callback, errorListener
        );
        // As with the other launchers, the request runs only once it is added to this queue.
        requestQueue.getPreferences().add(req);
        return new PagedRequestCancelHandle(this, req);
    }
}
