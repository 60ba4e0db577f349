/*
 * Handles a network failure of the first list request. It frees the list slot, clears favorites
 * and shows a generic network error toast.
 */
package belmevo.app.ui.deal.page.myfavorites.viewmodel;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.res.keys.ErrorOtherRes;

class ListLoadErrorCallback implements Response.ErrorListener
{
    final DealMyFavoritesViewModel viewModel;

    ListLoadErrorCallback(DealMyFavoritesViewModel model)
    {
        viewModel = model;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        viewModel.listRequest.set(null);
        // Unlike a server error code, a network failure empties the shown list.
        viewModel.favorites.set(null);
        viewModel.toastEvent.post(ErrorOtherRes.networkOtherError.getString());
    }
}
