/*
 * Receives the plan-list response and always clears pendingRequest, so loadPlans can run again. It
 * stores the returned products in plans only when the code is 0; other codes leave the previous
 * list in place.
 */
package belmevo.app.ui.user.userplan.viewmodel;

import java.util.List;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.backendpay.model.PayProduct;

class PlansResponseListener implements ApiJsonRequest.ResponseListener<List<PayProduct>> {

    final UserPlanViewModel viewModel;

    PlansResponseListener(UserPlanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(ApiResponse<List<PayProduct>> response) {
        viewModel.pendingRequest.set(null);
        if (response.getCode() == 0) {
            viewModel.plans.set(response.getData());
        }
    }
}
