/*
 * Completes one ad link page load. Code 0 passes the items on with a flag saying whether to load
 * more. Any other code becomes an ErrorCodeException carrying the server's code and message.
 */
package belmevo.app.ui.deal.page.storedetail.viewmodel.pager;

import java.util.List;

import app.deal.remote.model.detail.LinkItem;
import app.paging.SinglePagedList;
import belmevo.app.backend.common.ErrorCodeException;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;

class PageResponseListener implements ApiJsonRequest.ResponseListener<List<LinkItem>> {
    final DealPager.DealPageLoader loader;
    final SinglePagedList.SingleLoadCallback callback;

    PageResponseListener(DealPager.DealPageLoader loader, SinglePagedList.SingleLoadCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onResponse(ApiResponse<List<LinkItem>> response) {
        if (response.getCode() == 0) {
            // More pages are assumed while a page is full: with page size 20, a page of 20 items
            // gives true, and a page of 13 gives false, which ends paging.
            callback.onSuccess(response.getData(), response.getData().size() >= 20);
        } else {
            callback.onError(new ErrorCodeException(response.getCode(), response.getMessage()));
        }
    }
}
