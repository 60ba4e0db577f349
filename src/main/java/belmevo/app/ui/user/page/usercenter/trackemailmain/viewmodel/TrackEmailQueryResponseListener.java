/*
 * Delivers the list query reply to UserTrackEmailMainViewModel. On code 0 the response data
 * replaces trackEmail; otherwise the code is mapped to a toast message and the list stays null.
 */
package belmevo.app.ui.user.page.usercenter.trackemailmain.viewmodel;

import app.sync.model.EmailListResponse;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;

class TrackEmailQueryResponseListener implements ApiJsonRequest.ResponseListener<EmailListResponse> {
    final UserTrackEmailMainViewModel viewModel;

    TrackEmailQueryResponseListener(UserTrackEmailMainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(ApiResponse<EmailListResponse> response) {
        // Cleared before branching so that a later queryTrackEmail call, such as the one after a
        // successful bind reply, is not skipped.
        viewModel.trackEmailQueryRequest.set(null);
        if (response.getCode() == 0) {
            viewModel.trackEmail.set(response.getData());
        } else {
            viewModel.toastEvent.set(viewModel.errorMessages.getString(response.getCode()));
        }
    }
}
