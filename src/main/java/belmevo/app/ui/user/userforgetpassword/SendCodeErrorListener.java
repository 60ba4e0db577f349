/*
 * Handles a network failure of the send-code request: clears the caption, shows the error-state
 * image, clears the active request and toasts a generic network error.
 */
package belmevo.app.ui.user.userforgetpassword;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.ids.ImageResources;
import app.res.keys.ErrorOtherRes;

import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.utils.ToastUtils;

class SendCodeErrorListener implements Response.ErrorListener {
    final ForgetPasswordViewModel viewModel;

    SendCodeErrorListener(ForgetPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Emptying the caption means the next createRequest sends an empty caption value.
        viewModel.caption.set("");
        viewModel.image.set(ResourceUtils.getDrawableById(ImageResources.error_state_image));
        viewModel.request.set(null);
        ToastUtils.show(viewModel.activity, ErrorOtherRes.networkOtherError.getString());
    }
}
