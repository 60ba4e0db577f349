/*
 * One of the two paging sources that StoreDataSource creates for category "1". It requests
 * merchants for category "0" at the asked page and enqueues the request. The response and error
 * listeners it is given are shared with PagedRequestLauncher, so both sources report into one
 * callback.
 */
package belmevo.app.ui.deal.page.storelist.viewmodel;

import com.android.volley.Response;

import java.util.List;

import app.deal.remote.model.detail.MerchantItem;
import app.paging.MultiPagedList;
import app.core.feature.deal.page.di.DealDependencies;
import belmevo.app.backend.common.request.api.ApiJsonRequest;

class AllRequestLauncher implements MultiPagedList.Source {
    final StoreDataSource dataSource;
    final DealDependencies requestQueue;
    final ApiJsonRequest.ResponseListener callback;
    final Response.ErrorListener errorListener;

    AllRequestLauncher(StoreDataSource dataSource, DealDependencies requestQueue, ApiJsonRequest.ResponseListener callback, Response.ErrorListener errorListener) {
        this.dataSource = dataSource;
        this.requestQueue = requestQueue;
        this.callback = callback;
        this.errorListener = errorListener;

    }

    @Override
    public MultiPagedList.SourceCancelable start(int page) {
        // The page comes from the paging list, while 3 and "0" are fixed.
        ApiJsonRequest<List<MerchantItem>> req = requestQueue.getNetwork().requestMerchantsByCategory(page, 3,
                "0", callback, errorListener);
        // The request only runs once it has been added to the queue object returned by
        // getPreferences.
        requestQueue.getPreferences().add(req);
        // The returned handle's cancel does nothing, so this request is not cancelled when the
        // list cancels its sources.
        return new NoOpCancelHandle(this);
    }
}
