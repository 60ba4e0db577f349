/*
 * Handles a network failure of the resend request. It clears resendRequest so resendCode can run
 * again and posts a network error toast; the countdown is not restarted.
 */
package belmevo.app.ui.user.page.usercenter.trackemailverify.viewmodel;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.res.keys.ErrorOtherRes;

class ResendCodeErrorListener implements Response.ErrorListener {
    final UserTrackEmailVerifyViewModel viewModel;

    ResendCodeErrorListener(UserTrackEmailVerifyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        viewModel.resendRequest.set(null);
        viewModel.toastEvent.set(ErrorOtherRes.NETWORK_ERROR.getText());
    }
}
