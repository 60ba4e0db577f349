package app.sync.core;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Volley error hook that registers the presenter's request-finished listener so the request can
 * be sent again later.
 * 功能描述:发生Volley错误时注册请求完成监听器，以便之后重新发送请求。
 */
class PresenterErrorListener implements Response.ErrorListener {

    final TrackNoSyncPresenter presenter;

    PresenterErrorListener(TrackNoSyncPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Transport errors take the same retry path as failed responses: a resend waits until some
     * request reaches the network.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        presenter.onSyncFailed();
    }
}
