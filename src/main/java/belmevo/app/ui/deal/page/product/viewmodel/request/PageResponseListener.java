/*
 * Handles a reply for a category page. Code 0 hands the item list to the paging callback, and any
 * other code is reported as an ErrorCodeException carrying the server's code and message.
 */
package belmevo.app.ui.deal.page.product.viewmodel.request;

import java.util.List;

import app.deal.remote.model.detail.ProductItem;
import app.paging.SinglePagedList;
import belmevo.app.backend.common.ErrorCodeException;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;

class PageResponseListener implements ApiJsonRequest.ResponseListener<List<ProductItem>> {
    final CategoryListViewModel.CategoryPageDataSource dataSource;
    final SinglePagedList.SingleLoadCallback<ProductItem> callback;

    PageResponseListener(CategoryListViewModel.CategoryPageDataSource dataSource,
                         SinglePagedList.SingleLoadCallback<ProductItem> callback) {
        this.dataSource = dataSource;
        this.callback = callback;
    }

    @Override
    public void onResponse(ApiResponse<List<ProductItem>> response) {
        if (response.getCode() == 0) {
            // A full page means more may follow: 20 items make the second argument true and 19
            // make it false, matching the page size of 20 used in the request.
            callback.onSuccess(response.getData(), response.getData().size() >= 20);
        } else {
            //错误回调
            callback.onError(new ErrorCodeException(response.getCode(), response.getMessage()));
        }
    }
}
