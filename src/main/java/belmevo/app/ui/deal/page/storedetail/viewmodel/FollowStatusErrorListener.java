/*
 * On a failed follow-state check, only clears the pending check so another can start; following
 * keeps its value and no toast is shown.
 */
package belmevo.app.ui.deal.page.storedetail.viewmodel;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class FollowStatusErrorListener implements Response.ErrorListener {
    final DealStoreDetailViewModel viewModel;

    FollowStatusErrorListener(DealStoreDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        viewModel.followCheckRequest = null;
    }
}
