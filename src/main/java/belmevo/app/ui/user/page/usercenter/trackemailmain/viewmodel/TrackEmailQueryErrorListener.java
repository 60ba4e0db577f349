/*
 * Handles a network failure of the list query started by
 * UserTrackEmailMainViewModel.queryTrackEmail. It clears the in-flight query so queryTrackEmail
 * can run again, posts a network error toast, and leaves trackEmail at the null that
 * queryTrackEmail set.
 */
package belmevo.app.ui.user.page.usercenter.trackemailmain.viewmodel;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.res.keys.ErrorOtherRes;

class TrackEmailQueryErrorListener implements Response.ErrorListener {
    final UserTrackEmailMainViewModel viewModel;

    TrackEmailQueryErrorListener(UserTrackEmailMainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        viewModel.trackEmailQueryRequest.set(null);
        viewModel.toastEvent.set(ErrorOtherRes.NETWORK_ERROR.getText());
    }
}
