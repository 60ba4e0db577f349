/*
 * Runs two seconds after a successful jump response. It clears the view model's request and marks
 * the state SUCCESS. It then posts a navigation with id 2 carrying the returned user id, followed
 * by one with id 1. The response data is cast to UserInfo.
 */
package belmevo.app.ui.deal.page.gotolink.viewmodel;

import app.model.shipment.UserInfo;
import app.paging.LoadState;

import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

class LinkNavigationTask implements Runnable {
    final DealsGoToLinkViewModel viewModel;
    final ApiResponse ret;

    LinkNavigationTask(DealsGoToLinkViewModel viewModel, ApiResponse<UserInfo> ret){
        this.viewModel = viewModel;
        this.ret = ret;
    }
    @Override
    public void run() {
        viewModel.request = null;
        viewModel.resultState.set(LoadState.SUCCESS);
        viewModel.navigationEvent.post(new NavigationPayload(2, ((UserInfo) ret.getData()).getUserId()));
        viewModel.navigationEvent.post(new NavigationPayload(1));
    }
}
