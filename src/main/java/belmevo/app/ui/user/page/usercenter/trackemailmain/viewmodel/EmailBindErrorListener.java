/*
 * Handles a network failure of the request sent by UserTrackEmailMainViewModel.bindEmail. It
 * clears that request's in-flight marker so another attempt can start, then posts a generic
 * network error toast.
 */
package belmevo.app.ui.user.page.usercenter.trackemailmain.viewmodel;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.res.keys.ErrorOtherRes;

class EmailBindErrorListener implements Response.ErrorListener {
    final UserTrackEmailMainViewModel viewModel;

    EmailBindErrorListener(UserTrackEmailMainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        viewModel.trackEmailBindRequest.set(null);
        viewModel.toastEvent.set(ErrorOtherRes.NETWORK_ERROR.getText());
    }
}
