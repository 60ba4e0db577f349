/*
 * Volley error listener that logs a failed fetch request and passes the error to the fetcher's
 * SyncCallback through its package-visible field.
 */
package app.sync.orders.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.main.util.log.Logger;

class FetchErrorListener implements Response.ErrorListener {
    final OrderFetcher fetcher;

    FetchErrorListener(OrderFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Logger.debug(OrderFetcher.LOG_TAG, "获取请求网络错误,同步失败:%s", error);
        fetcher.callback.onError(error);
    }
}
