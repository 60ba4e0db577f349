/*
 * Handles a failed email-code request by clearing the view model's request field and showing the
 * generic network error text as a toast, whatever the error was.
 */
package belmevo.app.ui.user.usermodifyemail;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.res.keys.ErrorOtherRes;

import belmevo.app.uikit.utils.ToastUtils;

class SendCodeErrorListener2 implements Response.ErrorListener {


    final CheckNewEmailViewModel viewModel;

    SendCodeErrorListener2(CheckNewEmailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        viewModel.request.set(null);
        ToastUtils.show(ErrorOtherRes.networkOtherError.getString());
    }
}
