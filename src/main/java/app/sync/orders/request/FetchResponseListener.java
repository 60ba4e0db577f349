/*
 * Response listener for the order fetch request; it hands every ApiResponse, whatever its code, to
 * OrderFetcher.handleResponse, which checks the code.
 */
package app.sync.orders.request;

import app.sync.model.TrackInfoResponse;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;

class FetchResponseListener implements ApiJsonRequest.ResponseListener<TrackInfoResponse> {
    final OrderFetcher fetcher;

    FetchResponseListener(OrderFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void onResponse(ApiResponse<TrackInfoResponse> response) {
        fetcher.handleResponse(response);
    }
}
