/*
 * Passes each merchant-ad jump response to handleLinkResponse, which publishes a failure on a
 * non-zero code or schedules LinkNavigationTask on code 0.
 */
package belmevo.app.ui.deal.page.gotolink.viewmodel;

import app.model.shipment.UserInfo;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;

class LinkResponseListener implements ApiJsonRequest.ResponseListener<UserInfo> {
    final DealsGoToLinkViewModel viewModel;

    LinkResponseListener(DealsGoToLinkViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(ApiResponse<UserInfo> ret) {
        viewModel.handleLinkResponse(ret);
    }
}
