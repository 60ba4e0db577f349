/*
 * Volley failure callback for the email submit request. It empties the view model's request slot
 * so that submitEmail can send again, then shows the generic network error toast.
 */
package belmevo.app.ui.user.page.usercenter.trackemailinput.viewmodel;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.res.keys.ErrorOtherRes;

class EmailSubmitErrorListener implements Response.ErrorListener {
    final UserTrackEmailInputViewModel viewModel;

    EmailSubmitErrorListener(UserTrackEmailInputViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.viewModel.request.set(null);
        this.viewModel.toastEvent.postEvent(ErrorOtherRes.networkOtherError.getText());
    }
}
