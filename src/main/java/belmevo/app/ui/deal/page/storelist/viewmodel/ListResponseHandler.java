/*
 * Response listener shared by both StoreDataSource sources. It maps the API result code onto the
 * load callback as either a page of merchants or an error.
 */
package belmevo.app.ui.deal.page.storelist.viewmodel;

import java.util.List;

import app.deal.remote.model.detail.MerchantItem;
import app.paging.MultiPagedList;
import belmevo.app.backend.common.ErrorCodeException;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;

class ListResponseHandler implements ApiJsonRequest.ResponseListener<List<MerchantItem>> {
    final StoreDataSource dataSource;
    final MultiPagedList.MultiLoadCallback callback;
    ListResponseHandler(StoreDataSource dataSource, MultiPagedList.MultiLoadCallback callback) {
        this.dataSource = dataSource;
        this.callback = callback;
    }

    @Override
    public void onResponse(ApiResponse<List<MerchantItem>> response) {
        // Code 0 is treated as success, and getData() is then expected to be non-null.
        if (response.getCode() == 0) {
            // The second argument is true when the page holds at least 20 items: 20 gives true and
            // 19 gives false.
            callback.onSuccess(response.getData(), response.getData().size() >= 20);
        } else {
            // A non-zero code is passed on together with the server message.
            callback.onError(new ErrorCodeException(response.getCode(), response.getMessage()));
        }
    }
}
