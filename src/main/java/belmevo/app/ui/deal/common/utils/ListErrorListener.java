/*
 * Reports any transport failure of a page request to the paging callback as code -10000 with no
 * message, which ErrorMessages shows as its network error text.
 */
package belmevo.app.ui.deal.common.utils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.paging.SinglePagedList;

import belmevo.app.backend.common.ErrorCodeException;

class ListErrorListener implements Response.ErrorListener {
    final AbstractDataLoader loader;
    final SinglePagedList.SingleLoadCallback callback;

    ListErrorListener(AbstractDataLoader loader, SinglePagedList.SingleLoadCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callback.onError(new ErrorCodeException(-10000, null));
    }
}
