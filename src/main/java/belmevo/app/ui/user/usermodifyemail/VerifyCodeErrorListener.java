/*
 * Handles a failed email-change request the same way as the code request's error path: it clears
 * the request field and shows the generic network error toast, ignoring the error details.
 */
package belmevo.app.ui.user.usermodifyemail;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.res.keys.ErrorOtherRes;

import belmevo.app.uikit.utils.ToastUtils;

class VerifyCodeErrorListener implements Response.ErrorListener {


    final CheckNewEmailViewModel viewModel;

    VerifyCodeErrorListener(CheckNewEmailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        viewModel.request.set(null);
        ToastUtils.show(ErrorOtherRes.networkOtherError.getString());
    }
}
