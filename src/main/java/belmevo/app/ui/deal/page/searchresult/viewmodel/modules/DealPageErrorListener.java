/*
 * Turns a transport failure of a promotion page request into an ErrorCodeException for the paging
 * callback. The exception has the fixed code -10000 and a null message, and the VolleyError's
 * details are dropped, so every network failure looks the same to the callback.
 */
package belmevo.app.ui.deal.page.searchresult.viewmodel.modules;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.deal.remote.model.detail.LinkItem;
import app.paging.SinglePagedList;

import belmevo.app.backend.common.ErrorCodeException;

/**
 * desc : 优惠价页面的响应错误回调:
 */
class DealPageErrorListener implements Response.ErrorListener {
    final SinglePagedList.SingleLoadCallback<LinkItem> callback;
    final DealPromotionModule.PromotionLoaderFactory loaderFactory;

    DealPageErrorListener(DealPromotionModule.PromotionLoaderFactory loaderFactory, SinglePagedList.SingleLoadCallback<LinkItem> callback) {
        this.loaderFactory = loaderFactory;
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        callback.onError(new ErrorCodeException(-10000, null));
    }
}
