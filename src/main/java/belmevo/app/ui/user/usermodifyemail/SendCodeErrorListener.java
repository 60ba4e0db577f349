/*
 * Handles a network failure of the send-code request. It clears the view model's request field and
 * shows the generic network error toast, leaving canResend and the labels unchanged so the next
 * tap sends again.
 */
package belmevo.app.ui.user.usermodifyemail;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.res.keys.ErrorOtherRes;

import belmevo.app.uikit.utils.ToastUtils;

class SendCodeErrorListener implements Response.ErrorListener {
    final ModifyEmailViewModel viewModel;

    SendCodeErrorListener(ModifyEmailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        viewModel.request.set(null);
        ToastUtils.show(ErrorOtherRes.networkOtherError.getString());
    }
}
