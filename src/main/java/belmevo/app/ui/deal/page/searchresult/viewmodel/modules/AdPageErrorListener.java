/*
 * Turns a transport failure of an ad page request into an ErrorCodeException for the paging
 * callback. The exception has the fixed code -10000 and a null message, and the VolleyError itself
 * is dropped, so callers cannot tell one network failure from another.
 */
package belmevo.app.ui.deal.page.searchresult.viewmodel.modules;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.deal.remote.model.detail.MerchantItem;
import app.paging.SinglePagedList;

import belmevo.app.backend.common.ErrorCodeException;

class AdPageErrorListener implements Response.ErrorListener {
    final SinglePagedList.SingleLoadCallback<MerchantItem> callback;
    final AdModule.AdLoaderFactory loaderFactory;

    AdPageErrorListener(AdModule.AdLoaderFactory loaderFactory, SinglePagedList.SingleLoadCallback<MerchantItem> callback) {
        this.loaderFactory = loaderFactory;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callback.onError(new ErrorCodeException(-10000, null));
    }
}
