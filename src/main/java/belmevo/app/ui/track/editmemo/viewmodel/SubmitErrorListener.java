/*
 * Volley error callback for the submit request: it clears the view model's pending request and
 * shows the generic network error toast, ignoring the error's details.
 */
package belmevo.app.ui.track.editmemo.viewmodel;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.res.keys.ErrorOtherRes;

class SubmitErrorListener implements Response.ErrorListener {
    final TrackEditMemoViewModel viewModel;

    SubmitErrorListener(TrackEditMemoViewModel viewModelPara) {
        this.viewModel = viewModelPara;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Clearing first lets the next back press leave the screen instead of cancelling a
        // finished request.
        viewModel.pendingRequest.set(null);
        String msg = ErrorOtherRes.networkOtherError.getString();
        viewModel.toastEvent.set(msg);
    }
}
