/*
 * Lets the paged list cancel the product page request that ProductLoaderFactory.load enqueued;
 * cancel() hands the call to that request.
 */
package belmevo.app.ui.deal.page.searchresult.viewmodel.modules;

import app.paging.SinglePagedList;

import belmevo.app.backend.common.request.api.ApiJsonRequest;

class ProductPageCancelable implements SinglePagedList.Cancelable {
    final ApiJsonRequest apiRequest;
    final ProductModule.ProductLoaderFactory loaderFactory;

    ProductPageCancelable(ProductModule.ProductLoaderFactory loaderFactory, ApiJsonRequest apiRequest) {
        this.loaderFactory = loaderFactory;
        this.apiRequest = apiRequest;
    }

    @Override
    public void cancel() {
        apiRequest.cancel();
    }
}
