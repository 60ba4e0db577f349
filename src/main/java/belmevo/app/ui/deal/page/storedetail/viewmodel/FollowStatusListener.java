/*
 * Applies the reply of the follow-state check. It clears the pending check first, so a new one can
 * start whatever the outcome, then on code 0 copies the returned follow flag into following.
 */
package belmevo.app.ui.deal.page.storedetail.viewmodel;

import java.util.List;

import app.deal.remote.model.FollowFlag;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;

class FollowStatusListener implements ApiJsonRequest.ResponseListener<List<FollowFlag>> {
    final DealStoreDetailViewModel viewModel;

    FollowStatusListener(DealStoreDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(ApiResponse<List<FollowFlag>> response) {
        viewModel.followCheckRequest = null;

        if (response.getCode() == 0) {
            List<FollowFlag> data = response.getData();
            // The flag is applied only when exactly one entry comes back and its id equals
            // storeId; any other reply leaves following unchanged.
            if (data != null && data.size() == 1 && data.get(0).getFollowId().equals(viewModel.storeId)) {
                viewModel.following.set(data.get(0).getHasFollow());
            }
        }
    }
}
