/*
 * Lets the paging list stop one in-flight product page request by cancelling the wrapped request;
 * the loader is stored but cancel does not use it.
 */
package belmevo.app.ui.deal.page.storedetail.viewmodel.pager;

import app.paging.SinglePagedList;
import belmevo.app.backend.common.request.api.ApiJsonRequest;

class ProductPageCancelable implements SinglePagedList.Cancelable {
    final ProductPager.ProductPageLoader loader;
    final ApiJsonRequest request;

    ProductPageCancelable(ProductPager.ProductPageLoader loader, ApiJsonRequest request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void cancel() {
        request.cancel();
    }
}
