/*
 * Response listener for the all-orders summary request; it passes every ApiResponse to
 * AllOrdersRequester.handleResponse, which clears the request and checks the code.
 */
package app.sync.orders.request;

import app.sync.model.TrackIdentityResponse;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;

class AllOrdersResponseListener implements ApiJsonRequest.ResponseListener<TrackIdentityResponse> {
    final AllOrdersRequester requester;

    AllOrdersResponseListener(AllOrdersRequester requester) {
        this.requester = requester;
    }

    @Override
    public void onResponse(ApiResponse<TrackIdentityResponse> response) {
        requester.handleResponse(response);
    }
}
