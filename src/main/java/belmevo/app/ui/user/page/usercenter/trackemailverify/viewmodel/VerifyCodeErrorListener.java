/*
 * Handles a network failure of the verify request. It clears verifyRequest so the verify button
 * can send again and posts a network error toast; the page stays open.
 */
package belmevo.app.ui.user.page.usercenter.trackemailverify.viewmodel;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.res.keys.ErrorOtherRes;

class VerifyCodeErrorListener implements Response.ErrorListener {
    final UserTrackEmailVerifyViewModel viewModel;

    VerifyCodeErrorListener(UserTrackEmailVerifyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        viewModel.verifyRequest.set(null);
        viewModel.toastEvent.set(ErrorOtherRes.NETWORK_ERROR.getText());
    }
}
