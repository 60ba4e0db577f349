package belmevo.app.ui.user.page.oauth.viewmodel;

import app.lib.business.oauth.model.OAuthUser;
import app.paging.LoadState;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;

class OAuthResponseListener implements ApiJsonRequest.ResponseListener<OAuthUser> {
    final UserOAuthViewModel viewModel;

    OAuthResponseListener(UserOAuthViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(ApiResponse<OAuthUser> response) {
        // Code 0 stores the returned user and marks success. Any other code becomes a failure
        // carrying the server message, and the user field is left unchanged.
        if (response.getCode() == 0) {
            this.viewModel.loadState.set(LoadState.SUCCESS);
            this.viewModel.user.set(response.getData());
            return;
        }
        this.viewModel.loadState.set(LoadState.failure(new Exception(response.getMessage())));
    }
}
