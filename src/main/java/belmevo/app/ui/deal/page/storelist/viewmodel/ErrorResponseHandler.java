/*
 * Error listener shared by both StoreDataSource sources. It turns any network error into one fixed
 * error code on the load callback.
 */
package belmevo.app.ui.deal.page.storelist.viewmodel;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.paging.MultiPagedList;
import belmevo.app.backend.common.ErrorCodeException;

class ErrorResponseHandler implements Response.ErrorListener {
    final StoreDataSource dataSource;
    final MultiPagedList.MultiLoadCallback callback;

    ErrorResponseHandler(StoreDataSource dataSource, MultiPagedList.MultiLoadCallback callback) {
        this.dataSource = dataSource;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The VolleyError's details are not passed on; every failure reports code -10000 with a
        // null message.
        callback.onError(new ErrorCodeException(-10000, null));
    }
}
