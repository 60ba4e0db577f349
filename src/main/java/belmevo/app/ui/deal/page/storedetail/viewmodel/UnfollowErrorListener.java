/*
 * Handles a transport failure of the unfollow call. It clears the pending unfollow request so
 * unfollow() can be tried again, and shows the generic network error toast.
 */
package belmevo.app.ui.deal.page.storedetail.viewmodel;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.res.keys.ErrorOtherRes;

class UnfollowErrorListener implements Response.ErrorListener {
    final DealStoreDetailViewModel viewModel;

    UnfollowErrorListener(DealStoreDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        viewModel.unfollowRequest = null;

        viewModel.toastEvent.set(ErrorOtherRes.networkOtherError.getText());
    }
}
