/*
 * Response callback for a MemoSaver's order request; it passes the API response to
 * deliverResponse, where the saver's completed and stopped flags decide whether the caller hears
 * of it.
 */
package belmevo.app.ui.track.editmemo.viewmodel;

import app.sync.model.OrderResponse;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;

class MemoSaveResponseListener implements ApiJsonRequest.ResponseListener<OrderResponse> {
    final MemoSaver saver;

    MemoSaveResponseListener(MemoSaver managerTmp) {
        this.saver = managerTmp;
    }

    @Override
    public void onResponse(ApiResponse<OrderResponse> response) {
        saver.deliverResponse(response);
    }
}
