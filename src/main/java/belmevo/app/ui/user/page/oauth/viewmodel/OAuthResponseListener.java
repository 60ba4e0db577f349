/*
 * Success callback for the OAuth order query started by UserOAuthViewModel.requestAuth. A response
 * code of 0 marks the load as successful and publishes the returned OAuthGroup as the user, while
 * any other code becomes a failure state that wraps the server message in an exception.
 */
package belmevo.app.ui.user.page.oauth.viewmodel;

import base.app.data.user.oauth.OAuthGroup;
import app.paging.LoadState;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;

class OAuthResponseListener implements ApiJsonRequest.ResponseListener<OAuthGroup> {
    final UserOAuthViewModel viewModel;

    OAuthResponseListener(UserOAuthViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(ApiResponse<OAuthGroup> response) {
        if (response.getCode() == 0) {
            this.viewModel.loadState.set(LoadState.SUCCESS);
            this.viewModel.user.set(response.getData());
            return;
        }
        this.viewModel.loadState.set(LoadState.failure(new Exception(response.getMessage())));
    }
}
