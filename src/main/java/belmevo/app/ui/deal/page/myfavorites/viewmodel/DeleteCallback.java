/*
 * Handles the server reply to a removeFavorite request. It frees the delete slot, reloads both
 * lists when the code is 0, and otherwise shows the server's error as a toast.
 */
package belmevo.app.ui.deal.page.myfavorites.viewmodel;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.ui.deal.common.utils.ErrorMessages;

class DeleteCallback implements ApiJsonRequest.ResponseListener<Object>
{
    final DealMyFavoritesViewModel viewModel;

    DeleteCallback(DealMyFavoritesViewModel model)
    {
        viewModel = model;
    }

    @Override
    public void onResponse(ApiResponse<Object> response)
    {
        // Cleared first, so the busy check in removeFavorite and moveFavorite passes again
        // whatever the outcome.
        viewModel.deleteRequest.set(null);

        if (response.getCode() == 0)
        {
            viewModel.loadFavorites();
            return;
        }

        viewModel.toastEvent.post(ErrorMessages.fromResponse(response));
    }

}
