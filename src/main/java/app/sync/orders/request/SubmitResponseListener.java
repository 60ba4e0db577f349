/*
 * Response listener for the submit request; it hands every ApiResponse to
 * OrderSubmitter.handleResponse, which treats any non-zero code as a failure.
 */
package app.sync.orders.request;

import app.sync.model.TrackSyncResult;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;

class SubmitResponseListener implements ApiJsonRequest.ResponseListener<TrackSyncResult> {
    final OrderSubmitter submitter;

    SubmitResponseListener(OrderSubmitter submitter) {
        this.submitter = submitter;
    }

    @Override
    public void onResponse(ApiResponse<TrackSyncResult> response) {
        submitter.handleResponse(response);
    }
}
