/*
 * Handles a failed combined search: it clears the view model's request slot and posts a generic
 * network error message through the view model's toastEvent.
 */
package belmevo.app.ui.deal.page.searchresult.viewmodel;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.res.keys.ErrorOtherRes;

class SearchErrorListener implements Response.ErrorListener {
    final DealSearchResultViewModel viewModel;

    SearchErrorListener(DealSearchResultViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Clearing first means onDestroy and the next search() find no request to cancel.
        viewModel.request.set(null);
        viewModel.toastEvent.post(ErrorOtherRes.networkOtherError.getString());
    }
}
