/*
 * On a failed reset request it clears the view model's request field and shows the generic network
 * error toast with the activity as context; the screen stays open.
 */
package belmevo.app.ui.user.userresetpassword;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.res.keys.ErrorOtherRes;

import belmevo.app.uikit.utils.ToastUtils;

class ResetErrorListener implements Response.ErrorListener {


    final ResetPasswordViewModel viewModel;

    ResetErrorListener(ResetPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        viewModel.request.set(null);
        ToastUtils.show(viewModel.activity, ErrorOtherRes.networkOtherError.getString());
    }
}
