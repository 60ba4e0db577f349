/*
 * Paging source for a single category. Each start builds a request with its own response and error
 * listeners, which report to this launcher's callback, and returns a handle that can cancel that
 * exact request.
 */
package belmevo.app.ui.deal.page.storelist.viewmodel;

import app.paging.MultiPagedList;
import app.core.feature.deal.page.di.DealDependencies;
import belmevo.app.backend.common.request.api.ApiJsonRequest;

class CategoryRequestLauncher implements MultiPagedList.Source {
    final CategoryDataSource dataSource;
    final DealDependencies requestQueue;
    final MultiPagedList.MultiLoadCallback callback;

    CategoryRequestLauncher(CategoryDataSource dataSource, DealDependencies requestQueue, MultiPagedList.MultiLoadCallback callback) {
        this.dataSource = dataSource;
        this.requestQueue = requestQueue;
        this.callback = callback;
    }

    @Override
    public MultiPagedList.SourceCancelable start(int page) {
        // The arguments are the requested page, the fixed value 3 and the category id held by the
        // data source.
        ApiJsonRequest req = requestQueue.getNetwork().requestMerchantsByCategory(page, 3,
                dataSource.category, new ListResponseListener(this), new ErrorResponseListener(this)
        );

        requestQueue.getPreferences().add(req);
        // Wrapping req lets the paging list cancel this specific request later.
        return new RequestCancelHandle(this, req);
    }
}
