/*
 * Handles a network failure of the reset-password resend (task 3) by clearing the pending request
 * and showing a generic network error toast.
 */
package belmevo.app.ui.user.usercheckverification;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.res.keys.ErrorOtherRes;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.uikit.utils.ToastUtils;

class ResendCodeErrorListener implements Response.ErrorListener {
    final CheckVerificationViewModel viewModel;

    ResendCodeErrorListener(CheckVerificationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Cleared first so the view model no longer holds the failed request.
        viewModel.request.set((ApiJsonRequest) null);
        ToastUtils.show(ErrorOtherRes.networkOtherError.getString());
    }
}
