/*
 * Handles a failed login request on the entrance screen by clearing the view model's active
 * request and showing a generic network error toast.
 */
package belmevo.app.ui.user.userentrance;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.res.keys.ErrorOtherRes;

import belmevo.app.uikit.utils.ToastUtils;

class LoginErrorListener implements Response.ErrorListener {
    final UserEntranceViewModel viewModel;

    LoginErrorListener(UserEntranceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Cleared first so the view model no longer holds the failed request when the toast
        // appears.
        viewModel.request.set(null);
        ToastUtils.show(viewModel.activity, ErrorOtherRes.networkOtherError.getString());
    }
}
