/*
 * Paging loader used for category "1". It gives the list two sources, a paged merchant request and
 * an all-merchants request. Both report through one response listener and one error listener into
 * the same load callback.
 */
package belmevo.app.ui.deal.page.storelist.viewmodel;

import com.android.volley.Response;

import java.util.List;

import app.deal.remote.model.detail.MerchantItem;
import app.paging.MultiPagedList;
import app.core.feature.deal.page.di.DealDependencies;
import belmevo.app.backend.common.request.api.ApiJsonRequest;

public class StoreDataSource implements MultiPagedList.MultiLoader<MerchantItem> {

    @Override
    public MultiPagedList.Source[] createSources(MultiPagedList.MultiLoadCallback<MerchantItem> callback) {
        DealDependencies requestQueue = DealDependencies.getInstance();

        // One response listener and one error listener are built per createSources call and
        // shared, so results from both sources reach one callback.
        ApiJsonRequest.ResponseListener<List<MerchantItem>> responseListener = new ListResponseHandler(this, callback);
        Response.ErrorListener errorListener = new ErrorResponseHandler(this, callback);
        // The paged source comes first in the array, then the all-merchants source.
        return new MultiPagedList.Source[]{
                new PagedRequestLauncher(this, requestQueue, responseListener, errorListener),
                new AllRequestLauncher(this, requestQueue, responseListener, errorListener),
        };

    }
}
