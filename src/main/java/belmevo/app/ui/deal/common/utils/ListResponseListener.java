/*
 * Routes a page reply to the paging callback. Code 0 becomes a success built by the loader's
 * toList and hasMore. Any other code becomes an ErrorCodeException carrying the server's code and
 * message.
 */
package belmevo.app.ui.deal.common.utils;

import app.paging.SinglePagedList;

import belmevo.app.backend.common.ErrorCodeException;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;

class ListResponseListener implements ApiJsonRequest.ResponseListener {
    final AbstractDataLoader loader;
    final SinglePagedList.SingleLoadCallback callback;

    ListResponseListener(AbstractDataLoader loader, SinglePagedList.SingleLoadCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        // The interface is used raw, so the reply arrives as Object and is cast to ApiResponse
        // here.
        this.onResponse((ApiResponse) response);
    }

    public void onResponse(ApiResponse response) {

        if (response.getCode() == 0)
            callback.onSuccess(loader.toList(response.getData()), (loader.hasMore(response.getData())));
        else
            callback.onError(new ErrorCodeException(response.getCode(), response.getMessage()));
    }
}
