/*
 * Handles the server's reply to the order-info submit. The pending request is cleared first; code
 * 0 then saves the memo and tag locally and navigates with payload 1, while any other code is
 * turned into a toast from the code, server message and data.
 */
package belmevo.app.ui.track.editmemo.viewmodel;

import java.util.Map;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

class SubmitResponseListener implements ApiJsonRequest.ResponseListener<Map> {
    final TrackEditMemoViewModel viewModel;

    SubmitResponseListener(TrackEditMemoViewModel viewModelPara) {
        this.viewModel = viewModelPara;
    }

    @Override
    public void onResponse(ApiResponse<Map> response) {
        viewModel.pendingRequest.set(null);
        int code = response.getCode();
        if (code == 0) {
            // Local memo and tag are written only after the server accepted the order fields, so a
            // rejected submit leaves the local record unchanged.
            viewModel.saveMemo();
            viewModel.navigationEvent.set(new NavigationPayload(1));
        } else {
            String msg = viewModel.resourceProvider.getMessage(code, response.getMessage(), response.getData());
            viewModel.toastEvent.set(msg);
        }
    }
}
