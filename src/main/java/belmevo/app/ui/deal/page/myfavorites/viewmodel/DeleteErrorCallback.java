/*
 * Handles a network failure of a removeFavorite request: it frees the delete slot and shows a
 * generic network error toast.
 */
package belmevo.app.ui.deal.page.myfavorites.viewmodel;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.res.keys.ErrorOtherRes;

class DeleteErrorCallback implements Response.ErrorListener
{
    final DealMyFavoritesViewModel viewModel;

    DeleteErrorCallback(DealMyFavoritesViewModel model)
    {
        viewModel = model;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        // Without this reset, every later remove or move would be refused.
        viewModel.deleteRequest.set(null);
        viewModel.toastEvent.post(ErrorOtherRes.networkOtherError.getString());
    }

}
