/*
 * Maps any Volley failure for a category page to the paging callback's error path, always with
 * code -10000 and a null message. Callers therefore see one fixed code rather than the VolleyError
 * details.
 */
package belmevo.app.ui.deal.page.product.viewmodel.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.deal.remote.model.detail.ProductItem;
import app.paging.SinglePagedList;
import belmevo.app.backend.common.ErrorCodeException;

class PageErrorListener implements Response.ErrorListener {
    final CategoryListViewModel.CategoryPageDataSource dataSource;
    final SinglePagedList.SingleLoadCallback<ProductItem> callback;

    PageErrorListener(CategoryListViewModel.CategoryPageDataSource dataSource,
                      SinglePagedList.SingleLoadCallback<ProductItem> callback) {
        this.dataSource = dataSource;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callback.onError(new ErrorCodeException(-10000, null));
    }
}
