/*
 * Reports a product page reply to the paging callback. Code 0 delivers the items, and any other
 * code becomes an ErrorCodeException built from the server's code and message.
 */
package belmevo.app.ui.deal.page.searchresult.viewmodel.modules;

import java.util.List;

import app.deal.remote.model.detail.ProductItem;
import app.paging.SinglePagedList;

import belmevo.app.backend.common.ErrorCodeException;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;

class ProductPageResponseListener implements ApiJsonRequest.ResponseListener<List<ProductItem>> {
    final SinglePagedList.SingleLoadCallback<ProductItem> callback;
    final ProductModule.ProductLoaderFactory loaderFactory;

    ProductPageResponseListener(ProductModule.ProductLoaderFactory loaderFactory, SinglePagedList.SingleLoadCallback<ProductItem> callback) {
        this.loaderFactory = loaderFactory;
        this.callback = callback;
    }

    @Override
    public void onResponse(ApiResponse<List<ProductItem>> response) {
        if (response.getCode() == 0) {
            // The flag is true only for a full page: 20 items give true and 12 give false,
            // matching the 20 items per page that ProductLoaderFactory requests.
            callback.onSuccess(response.getData(), response.getData().size() >= 20);
        } else {
            callback.onError(new ErrorCodeException(response.getCode(), response.getMessage()));
        }
    }
}
