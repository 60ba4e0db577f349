/*
 * The handle returned from each page load; cancelling it cancels the underlying network request,
 * so the paged list can drop a page that is still loading.
 */
package belmevo.app.ui.deal.page.product.viewmodel.request;

import app.paging.SinglePagedList;
import belmevo.app.backend.common.request.api.ApiJsonRequest;

class PageRequestCanceller implements SinglePagedList.Cancelable {
    final CategoryListViewModel.CategoryPageDataSource dataSource;
    final ApiJsonRequest request;

    PageRequestCanceller(CategoryListViewModel.CategoryPageDataSource dataSource,
                         ApiJsonRequest request) {
        this.dataSource = dataSource;
        this.request = request;
    }

    @Override
    public void cancel() {
        request.cancel();
    }
}
