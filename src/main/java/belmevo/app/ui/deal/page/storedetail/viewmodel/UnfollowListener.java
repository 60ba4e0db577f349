/*
 * Handles the unfollow reply. It clears the pending request so unfollow() can run again, then
 * clears following on code 0 or else shows the message built from the response as a toast.
 */
package belmevo.app.ui.deal.page.storedetail.viewmodel;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.ui.deal.common.utils.ErrorMessages;

class UnfollowListener implements ApiJsonRequest.ResponseListener<Object> {
    final DealStoreDetailViewModel viewModel;

    UnfollowListener(DealStoreDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(ApiResponse<Object> response) {
        viewModel.unfollowRequest = null;

        if (response.getCode() == 0) {
            viewModel.following.set(false);
        } else {
            viewModel.toastEvent.set(ErrorMessages.fromResponse(response));
        }
    }
}
