/*
 * Wraps each returned Point with the view model and publishes the list, so the delegate can tie
 * each row's click to that view model.
 */
package belmevo.app.ui.deal.module.promt;

import app.deal.remote.model.Point;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.fundamental.Tools.a.Pair;

import java.util.ArrayList;
import java.util.List;

class PromptSearchResponseListener implements ApiJsonRequest.ResponseListener<List<Point>> {
    final DealSearchPromptModuleViewModel viewModel;

    PromptSearchResponseListener(DealSearchPromptModuleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(ApiResponse<List<Point>> response) {
        viewModel.request = null;
        // Only code 0 publishes a list; any other code leaves dataField as the empty list set
        // before the request, though request is cleared either way.
        if (response.getCode() == 0) {
            List<Point> points = response.getData();
            List<Pair<DealSearchPromptModuleViewModel, Point>> pairs = new ArrayList<>();
            for (Point point : points) {
                pairs.add(Pair.of(viewModel, point));
            }
            viewModel.dataField.setValue(pairs);
        }
    }

}
