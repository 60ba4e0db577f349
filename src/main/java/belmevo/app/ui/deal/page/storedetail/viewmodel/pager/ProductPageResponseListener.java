/*
 * Completes one product page load. Code 0 passes the items on with a flag saying whether to load
 * more. Any other code becomes an ErrorCodeException carrying the server's code and message.
 */
package belmevo.app.ui.deal.page.storedetail.viewmodel.pager;

import java.util.List;

import app.deal.remote.model.detail.ProductItem;
import app.paging.SinglePagedList;
import belmevo.app.backend.common.ErrorCodeException;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;

class ProductPageResponseListener implements ApiJsonRequest.ResponseListener<List<ProductItem>> {
    final ProductPager.ProductPageLoader loader;
    final SinglePagedList.SingleLoadCallback callback;

    ProductPageResponseListener(ProductPager.ProductPageLoader loader, SinglePagedList.SingleLoadCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onResponse(ApiResponse<List<ProductItem>> response) {
        List<ProductItem> datas = response.getData();
        if (response.getCode() == 0) {
            // A full page means more may follow: with page size 20, 20 items gives true and 7
            // gives false, so paging stops after a short page.
            callback.onSuccess(datas, response.getData().size() >= 20);
        } else {
            callback.onError(new ErrorCodeException(response.getCode(), response.getMessage()));
        }
    }
}
