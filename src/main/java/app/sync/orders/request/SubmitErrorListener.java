/*
 * Volley error listener that logs a failed submission and passes the error to the submitter's
 * SyncCallback, which must be set before the request fails.
 */
package app.sync.orders.request;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.main.util.log.Logger;

class SubmitErrorListener implements Response.ErrorListener {
    final OrderSubmitter submitter;

    SubmitErrorListener(OrderSubmitter submitter) {
        this.submitter = submitter;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Logger.debug(OrderSubmitter.LOG_TAG, "提交请求网络错误,同步失败:%s", error);
        submitter.callback.onError(error);
    }
}
