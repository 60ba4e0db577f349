/*
 * Handles a network failure of the sign-up code resend (task 2) by clearing the view model's
 * pending request and showing a generic network error toast.
 */
package belmevo.app.ui.user.usercheckverification;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.res.keys.ErrorOtherRes;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.uikit.utils.ToastUtils;

class CheckCodeErrorListener implements Response.ErrorListener {
    final CheckVerificationViewModel viewModel;

    CheckCodeErrorListener(CheckVerificationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Cleared before the toast, as in every listener here, so the view model no longer holds
        // the finished request.
        viewModel.request.set((ApiJsonRequest) null);
        ToastUtils.show(ErrorOtherRes.networkOtherError.getString());
    }
}
