/*
 * Handles the follow reply. It clears the pending request so follow() can run again, then marks
 * the store as followed on code 0 or else shows the message built from the response as a toast.
 */
package belmevo.app.ui.deal.page.storedetail.viewmodel;

import java.util.Map;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.ui.deal.common.utils.ErrorMessages;

class FollowListener implements ApiJsonRequest.ResponseListener<Map> {
    final DealStoreDetailViewModel viewModel;

    FollowListener(DealStoreDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(ApiResponse<Map> response) {
        viewModel.followRequest = null;

        // Code 0 is the only value treated as success.
        if (response.getCode() == 0) {
            viewModel.following.set(true);
        } else {
            viewModel.toastEvent.set(ErrorMessages.fromResponse(response));
        }
    }
}
