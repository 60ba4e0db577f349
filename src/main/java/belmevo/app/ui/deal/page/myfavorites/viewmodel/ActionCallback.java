/*
 * Handles the server reply to a moveFavorite request. It frees the action slot, reloads both lists
 * when the code is 0, and otherwise shows the server's error as a toast.
 */
package belmevo.app.ui.deal.page.myfavorites.viewmodel;

import java.util.Map;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.ui.deal.common.utils.ErrorMessages;

class ActionCallback implements ApiJsonRequest.ResponseListener<Map>
{
    final DealMyFavoritesViewModel viewModel;

    ActionCallback(DealMyFavoritesViewModel model)
    {
        viewModel = model;
    }

    @Override
    public void onResponse(ApiResponse<Map> response)
    {
        // Cleared before anything else, because removeFavorite and moveFavorite refuse to start
        // while this slot is set. loadFavorites also needs it cleared before its call.
        viewModel.actionRequest.set(null);

        if (response.getCode() == 0)
        {
            viewModel.loadFavorites();
            return;
        }

        viewModel.toastEvent.post(ErrorMessages.fromResponse(response));
    }
}
