/*
 * Passes an ApiJsonRequest's Map response to TrackNoSyncPresenter.handleResponse, which checks the
 * code, reads the count and then either stores it or arms a retry.
 */
package app.sync.core;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;

import java.util.Map;

/**
 * Forwards the response to the owning {@link TrackNoSyncPresenter}.
 * 功能描述:将响应转交给所属的{@link TrackNoSyncPresenter}。
 */
class PresenterResponseListener implements ApiJsonRequest.ResponseListener<Map> {

    final TrackNoSyncPresenter presenter;

    PresenterResponseListener(TrackNoSyncPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(ApiResponse<Map> response) {
        presenter.handleResponse(response);
    }
}
