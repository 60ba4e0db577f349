/*
 * Turns a transport failure of a product page request into an ErrorCodeException for the paging
 * callback. The exception has the fixed code -10000 and a null message, and the VolleyError's
 * contents are not passed on, so the callback sees the same error for any network failure.
 */
package belmevo.app.ui.deal.page.searchresult.viewmodel.modules;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.deal.remote.model.detail.ProductItem;
import app.paging.SinglePagedList;

import belmevo.app.backend.common.ErrorCodeException;

class ProductPageErrorListener implements Response.ErrorListener {
    final SinglePagedList.SingleLoadCallback<ProductItem> callback;
    final ProductModule.ProductLoaderFactory loaderFactory;

    ProductPageErrorListener(ProductModule.ProductLoaderFactory loaderFactory, SinglePagedList.SingleLoadCallback<ProductItem> callback) {
        this.loaderFactory = loaderFactory;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callback.onError(new ErrorCodeException(-10000, null));
    }
}
