/*
 * Reports any network-level failure of a link list request to the paged list as an
 * ErrorCodeException with code -10000 and no message. The VolleyError's details are not passed on,
 * so every transport failure looks the same to the list.
 */
package belmevo.app.ui.deal.page.link.viewmodel;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.paging.MultiPagedList;
import belmevo.app.backend.common.ErrorCodeException;

class ErrorCallback implements Response.ErrorListener {
    final DealsLinkViewModel.RequestFactories factories;
    final MultiPagedList.MultiLoadCallback callback;

    ErrorCallback(DealsLinkViewModel.RequestFactories factories, MultiPagedList.MultiLoadCallback callback) {
        this.factories = factories;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callback.onError(new ErrorCodeException(-10000, null));
    }
}
