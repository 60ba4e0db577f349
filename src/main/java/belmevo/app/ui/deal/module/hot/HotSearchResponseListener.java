/*
 * Takes a hot-word response, drops null or empty strings with NonEmptyStringFilter, and publishes
 * the rest to dataField after clearing the request reference.
 */
package belmevo.app.ui.deal.module.hot;

import java.util.ArrayList;
import java.util.List;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.fundamental.Tools.CollectionUtils2;

class HotSearchResponseListener implements ApiJsonRequest.ResponseListener<List<String>> {
    final DealSearchHotModuleViewModel viewModel;

    HotSearchResponseListener(DealSearchHotModuleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(ApiResponse<List<String>> response) {
        viewModel.request = null;
        List<String> hotWords = CollectionUtils2.filter(response.getData(), new NonEmptyStringFilter(this));
        // If filtering yields null, an empty list is published instead, so dataField receives a
        // list rather than null.
        if (hotWords == null) {
            hotWords = new ArrayList<>();
        }
        viewModel.dataField.setValue(hotWords);
    }

}
