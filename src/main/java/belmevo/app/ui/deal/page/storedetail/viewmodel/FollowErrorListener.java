/*
 * Handles a transport failure of the follow call. It clears the pending follow request so follow()
 * can be tried again, and shows the generic network error toast.
 */
package belmevo.app.ui.deal.page.storedetail.viewmodel;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.res.keys.ErrorOtherRes;

class FollowErrorListener implements Response.ErrorListener {
    final DealStoreDetailViewModel viewModel;

    FollowErrorListener(DealStoreDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        viewModel.followRequest = null;

        viewModel.toastEvent.set(ErrorOtherRes.networkOtherError.getText());
    }
}
