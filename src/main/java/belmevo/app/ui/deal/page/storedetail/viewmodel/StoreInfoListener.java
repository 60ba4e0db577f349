/*
 * Delivers the store info reply. On code 0 the payload is set into storeInfo, which notifies its
 * observers. Any other code shows the error message built from the response as a toast.
 */
package belmevo.app.ui.deal.page.storedetail.viewmodel;

import app.deal.remote.model.MerchantInfo;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.ui.deal.common.utils.ErrorMessages;

class StoreInfoListener implements ApiJsonRequest.ResponseListener<MerchantInfo> {
    final DealStoreDetailViewModel viewModel;

    StoreInfoListener(DealStoreDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(ApiResponse<MerchantInfo> response) {
        if (response.getCode() == 0) {
            viewModel.storeInfo.set(response.getData());
        } else {
            viewModel.toastEvent.set(ErrorMessages.fromResponse(response));
        }
    }
}
