/*
 * Handles the server's answer to a clear or delete of history records. currentRequest is released
 * first, whatever the outcome. Code 0 resets the paged list; any other code posts the message that
 * ErrorMessages builds from the response.
 */
package belmevo.app.ui.deal.page.accesshistory.viewmodel;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.ui.deal.common.utils.ErrorMessages;

class HistoryResponseListener implements ApiJsonRequest.ResponseListener<Object>  {

    final DealAccessHistoryViewModel viewModel;

    HistoryResponseListener(DealAccessHistoryViewModel viewModel){
        this.viewModel = viewModel;
    }

     @Override
    public void onResponse(ApiResponse<Object> response) {
        viewModel.currentRequest.set(null);
        if (response.getCode() == 0) {
            viewModel.listLoader.reset();
        } else {
            viewModel.toastEvent.post(ErrorMessages.fromResponse(response));
        }
    }
}
