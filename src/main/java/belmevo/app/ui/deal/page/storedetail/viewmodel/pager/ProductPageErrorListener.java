/*
 * Reports a failed product page load to the paging callback. The Volley error is dropped, so the
 * callback gets the same code and a null message whatever the cause.
 */
package belmevo.app.ui.deal.page.storedetail.viewmodel.pager;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.paging.SinglePagedList;
import belmevo.app.backend.common.ErrorCodeException;

class ProductPageErrorListener implements Response.ErrorListener {
    final ProductPager.ProductPageLoader loader;
    final SinglePagedList.SingleLoadCallback callback;

    ProductPageErrorListener(ProductPager.ProductPageLoader loader, SinglePagedList.SingleLoadCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Transport failures are reported with a fixed error code
        callback.onError(new ErrorCodeException(-10000, null));
    }
}
