/*
 * Response listener for CategoryRequestLauncher. It hands a successful page or an error code to
 * the launcher's callback.
 */
package belmevo.app.ui.deal.page.storelist.viewmodel;

import java.util.List;

import app.deal.remote.model.detail.MerchantItem;
import belmevo.app.backend.common.ErrorCodeException;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;

class ListResponseListener implements ApiJsonRequest.ResponseListener<List<MerchantItem>> {
    final CategoryRequestLauncher launcher;

    ListResponseListener(CategoryRequestLauncher dataSource) {
        this.launcher = dataSource;
    }

    @Override
    public void onResponse(ApiResponse<List<MerchantItem>> response) {
        if (response.getCode() == 0) {
            // As with the store handler, the flag is true only when at least 20 items arrive, for
            // example true for 20 and false for 12.
            launcher.callback.onSuccess(response.getData(), response.getData().size() >= 20);
        } else {
            launcher.callback.onError(new ErrorCodeException(response.getCode(), response.getMessage()));
        }
    }
}
