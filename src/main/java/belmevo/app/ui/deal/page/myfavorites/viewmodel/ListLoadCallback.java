/*
 * Handles the reply to the first list request. It frees the list slot and, on code 0, stores the
 * returned data in favorites. Any other code only shows a toast, so the previously shown list
 * stays in place.
 */
package belmevo.app.ui.deal.page.myfavorites.viewmodel;

import java.util.List;

import app.deal.remote.model.TrackingItem;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.ui.deal.common.utils.ErrorMessages;

class ListLoadCallback implements ApiJsonRequest.ResponseListener<List<TrackingItem>>
{
    final DealMyFavoritesViewModel viewModel;

    ListLoadCallback(DealMyFavoritesViewModel model)
    {
        viewModel = model;
    }

    @Override
    public void onResponse(ApiResponse<List<TrackingItem>> response)
    {
        // Cleared first so the next loadFavorites call can start this request again.
        viewModel.listRequest.set(null);

        if (response.getCode() == 0)
        {
            // The data is stored as returned, so a null payload with code 0 empties the list.
            viewModel.favorites.set(response.getData());
            return;
        }

        viewModel.toastEvent.post(ErrorMessages.fromResponse(response));
    }
}
