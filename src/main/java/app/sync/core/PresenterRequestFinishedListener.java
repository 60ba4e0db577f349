/*
 * Waits for connectivity after a failed count request. When any finished request is an
 * ApiJsonRequest whose network connection succeeded, it unhooks itself from the presenter's
 * NetworkClient and asks the presenter to send its count request again.
 */
package app.sync.core;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import belmevo.app.backend.common.request.api.ApiJsonRequest;

/**
 * Request queue listener that sends the presenter's request again once a request reports a
 * successful network connection.
 * 功能描述:请求队列监听器，当某个请求网络连接成功后重新发送Presenter的请求。
 */
class PresenterRequestFinishedListener implements RequestQueue.RequestFinishedListener {
    final TrackNoSyncPresenter presenter;

    PresenterRequestFinishedListener(TrackNoSyncPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRequestFinished(Request request) {
        // 网络连接成功时，移除监听并重新发送请求
        if (request instanceof ApiJsonRequest) {
            ApiJsonRequest apiJSONRequest = (ApiJsonRequest) request;
            if (apiJSONRequest.isNetworkConnectSucceed()) {
                // Removing first means one failure gives at most one resend; a later failure adds
                // the listener again through onSyncFailed.
                presenter.networkCommunication.removeRequestFinishedListener(
                        presenter.requestFinishedListener
                );
                presenter.sendRequest();
            }
        }
    }
}
