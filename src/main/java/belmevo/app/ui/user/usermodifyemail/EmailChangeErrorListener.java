/*
 * Handles a network failure of the change-email request built by ModifyEmailViewModel. It clears
 * the view model's request field and shows the generic network error toast.
 */
package belmevo.app.ui.user.usermodifyemail;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.res.keys.ErrorOtherRes;

import belmevo.app.uikit.utils.ToastUtils;

class EmailChangeErrorListener implements Response.ErrorListener {
    final ModifyEmailViewModel viewModel;

    EmailChangeErrorListener(ModifyEmailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        viewModel.request.set(null);
        ToastUtils.show(ErrorOtherRes.networkOtherError.getString());
    }
}
