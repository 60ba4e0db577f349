/*
 * Delivers one page of hot products. Code 0 forwards the list to the callback. Any other code
 * reports an ErrorCodeException built from the server's code and message.
 */
package belmevo.app.ui.deal.page.main.viewmodel.section;

import java.util.List;

import app.deal.remote.model.detail.ProductItem;
import app.paging.SinglePagedList;
import belmevo.app.backend.common.ErrorCodeException;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;

/**
 * <pre>
 *     desc   : 推荐结果回调
 * </pre>
 */

class HotProductsResponseListener implements ApiJsonRequest.ResponseListener<List<ProductItem>> {
    final HotProductsSection.HotProductsSource source;
    final SinglePagedList.SingleLoadCallback callback;

    HotProductsResponseListener(HotProductsSection.HotProductsSource source, SinglePagedList.SingleLoadCallback callback) {
        this.source = source;
        this.callback = callback;
    }

    @Override
    public void onResponse(ApiResponse<List<ProductItem>> response) {
        if (response.getCode() == 0) {
            // More pages are assumed while a page comes back full at the size of 20 that load asks
            // for. For example, 20 items means the list can load again, and 7 items means this was
            // the last page.
            callback.onSuccess(response.getData(), response.getData().size() >= 20);
        } else {
            callback.onError(new ErrorCodeException(response.getCode(), response.getMessage()));
        }
    }
}
