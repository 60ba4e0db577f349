/*
 * Handles a network failure of the second list request. It frees its slot, clears
 * archivedFavorites and shows a generic network error toast.
 */
package belmevo.app.ui.deal.page.myfavorites.viewmodel;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.res.keys.ErrorOtherRes;

class SummaryLoadErrorCallback implements Response.ErrorListener
{
    final DealMyFavoritesViewModel viewModel;

    SummaryLoadErrorCallback(DealMyFavoritesViewModel model)
    {
        viewModel = model;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        viewModel.archiveRequest.set(null);
        // Clearing here differs from the server error path in SummaryLoadCallback, which keeps the
        // old list.
        viewModel.archivedFavorites.set(null);
        viewModel.toastEvent.post(ErrorOtherRes.networkOtherError.getString());
    }
}
