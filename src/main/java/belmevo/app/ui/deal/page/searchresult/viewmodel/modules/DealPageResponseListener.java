/*
 * Reports a promotion page reply to the paging callback. Code 0 delivers the link items, and any
 * other code becomes an ErrorCodeException with the server's code and message.
 */
package belmevo.app.ui.deal.page.searchresult.viewmodel.modules;

import java.util.List;

import app.deal.remote.model.detail.LinkItem;
import app.paging.SinglePagedList;

import belmevo.app.backend.common.ErrorCodeException;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;

class DealPageResponseListener implements ApiJsonRequest.ResponseListener<List<LinkItem>> {
    final SinglePagedList.SingleLoadCallback<LinkItem> callback;
    final DealPromotionModule.PromotionLoaderFactory loaderFactory;

    DealPageResponseListener(DealPromotionModule.PromotionLoaderFactory loaderFactory, SinglePagedList.SingleLoadCallback<LinkItem> callback) {
        this.loaderFactory = loaderFactory;
        this.callback = callback;
    }

    @Override
    public void onResponse(ApiResponse<List<LinkItem>> response) {
        if (response.getCode() == 0) {
            // The flag is true only when the page is full: 25 or 20 items give true and 7 gives
            // false, matching the page size of 20 that PromotionLoaderFactory requests.
            callback.onSuccess(response.getData(), response.getData().size() >= 20);
        } else {
            callback.onError(new ErrorCodeException(response.getCode(), response.getMessage()));
        }
    }
}
