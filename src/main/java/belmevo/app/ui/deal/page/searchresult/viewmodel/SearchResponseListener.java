/*
 * Receives the combined search reply for DealSearchResultViewModel and clears its request slot. On
 * code 0 it hands the data to applyResponse; any other code becomes a message from ErrorMessages
 * that is posted as a toast.
 */
package belmevo.app.ui.deal.page.searchresult.viewmodel;

import app.deal.remote.model.CountSummary;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.ui.deal.common.utils.ErrorMessages;

class SearchResponseListener implements ApiJsonRequest.ResponseListener<CountSummary> {
    final DealSearchResultViewModel viewModel;

    SearchResponseListener(DealSearchResultViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(ApiResponse<CountSummary> response) {
        viewModel.request.set(null);
        // With a non-zero code, searchData stays null from search() and no modules are built.
        if (response.getCode() == 0) {
            viewModel.applyResponse(response.getData());
        } else {
            viewModel.toastEvent.post(ErrorMessages.getErrorMessage(response));
        }
    }
}
