/*
 * Reports an ad page reply to the paging callback. Code 0 delivers the items, and any other code
 * becomes an ErrorCodeException carrying the server's code and message.
 */
package belmevo.app.ui.deal.page.searchresult.viewmodel.modules;

import java.util.List;

import app.deal.remote.model.detail.MerchantItem;
import app.paging.SinglePagedList;

import belmevo.app.backend.common.ErrorCodeException;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;

class AdPageResponseListener implements ApiJsonRequest.ResponseListener<List<MerchantItem>> {
    final SinglePagedList.SingleLoadCallback<MerchantItem> callback;
    final AdModule.AdLoaderFactory loaderFactory;

    AdPageResponseListener(AdModule.AdLoaderFactory loaderFactory, SinglePagedList.SingleLoadCallback<MerchantItem> callback) {
        this.loaderFactory = loaderFactory;
        this.callback = callback;
    }

    @Override
    public void onResponse(ApiResponse<List<MerchantItem>> response) {
        if (response.getCode() == 0) {
            // The flag is true only for a full page: 20 items give true and 19 give false,
            // matching the page size of 20 requested in AdLoaderFactory.
            callback.onSuccess(response.getData(), response.getData().size() >= 20);
        } else {
            callback.onError(new ErrorCodeException(response.getCode(), response.getMessage()));
        }
    }
}
