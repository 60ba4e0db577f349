/*
 * Receives the server reply to the request sent by UserTrackEmailMainViewModel.bindEmail. Code 0
 * counts as success; any other code is turned into a toast through the view model's string
 * resources.
 */
package belmevo.app.ui.user.page.usercenter.trackemailmain.viewmodel;

import app.res.keys.AppConstants;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;

class EmailBindResponseListener implements ApiJsonRequest.ObjectResponseListener {
    final UserTrackEmailMainViewModel viewModel;

    EmailBindResponseListener(UserTrackEmailMainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(ApiResponse<Object> response) {
        // Cleared first so bindEmail accepts a new request even when the reply carries an error
        // code.
        viewModel.trackEmailBindRequest.set(null);
        if (response.getCode() == 0) {
            viewModel.toastEvent.set(AppConstants.OPERATION_SUCCESS.getText());
            viewModel.queryTrackEmail();//重新更新邮箱列表
        } else {
            viewModel.toastEvent.set(viewModel.errorMessages.getString(response.getCode()));
        }
    }
}
