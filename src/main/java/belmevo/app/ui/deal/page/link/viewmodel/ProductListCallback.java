/*
 * Turns API responses from the link list sources into paged-list results. Code 0 means success and
 * passes the items on, and every other code is reported as an ErrorCodeException carrying the
 * response's code and message.
 */
package belmevo.app.ui.deal.page.link.viewmodel;

import java.util.List;

import app.deal.remote.model.detail.LinkItem;
import app.paging.MultiPagedList;
import belmevo.app.backend.common.ErrorCodeException;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;

class ProductListCallback implements ApiJsonRequest.ResponseListener<List<LinkItem>> {
    final DealsLinkViewModel.RequestFactories factories;
    final MultiPagedList.MultiLoadCallback callback;

    ProductListCallback(DealsLinkViewModel.RequestFactories factories, MultiPagedList.MultiLoadCallback callback) {
        this.factories = factories;
        this.callback = callback;
    }

    @Override
    public void onResponse(ApiResponse<List<LinkItem>> response) {
        if (response.getCode() == 0) {
            // The has-more flag is true only when the page holds at least 20 items: 20 or 25 items
            // allow another load, while 12 items end paging for this source.
            callback.onSuccess(response.getData(), response.getData().size() >= 20);
        } else {
            callback.onError(new ErrorCodeException(response.getCode(), response.getMessage()));
        }
    }
}
