/*
 * Handles the reply to the second list request. It frees its slot, shows the server error as a
 * toast for any code other than 0, and otherwise stores the data in archivedFavorites.
 */
package belmevo.app.ui.deal.page.myfavorites.viewmodel;

import java.util.List;

import app.deal.remote.model.TrackingItem;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.ui.deal.common.utils.ErrorMessages;

class SummaryLoadCallback implements ApiJsonRequest.ResponseListener<List<TrackingItem>>
{
    final DealMyFavoritesViewModel viewModel;

    SummaryLoadCallback(DealMyFavoritesViewModel model)
    {
        viewModel = model;
    }

    @Override
    public void onResponse(ApiResponse<List<TrackingItem>> response)
    {
        viewModel.archiveRequest.set(null);

        // On an error code the earlier archivedFavorites value is kept, not cleared.
        if (response.getCode() != 0)
        {
            viewModel.toastEvent.post(ErrorMessages.fromResponse(response));
            return;
        }

        viewModel.archivedFavorites.set(response.getData());
    }
}
