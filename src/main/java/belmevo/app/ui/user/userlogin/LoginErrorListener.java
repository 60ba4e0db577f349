/*
 * On a network failure of the login request, resets the caption text, swaps the verification image
 * for the error-state drawable, clears the pending request and shows a generic network error
 * toast.
 */
package belmevo.app.ui.user.userlogin;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.res.keys.ErrorOtherRes;
import app.ids.ImageResources;

import belmevo.app.uikit.utils.ResourceUtils;
import belmevo.app.uikit.utils.ToastUtils;

class LoginErrorListener implements Response.ErrorListener {
    final LogInViewModel viewModel;

    LoginErrorListener(LogInViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        viewModel.caption.set("");
        viewModel.image.set(ResourceUtils.getDrawableById(ImageResources.error_state_image));
        viewModel.request.set(null);
        ToastUtils.show(viewModel.activity, ErrorOtherRes.networkOtherError.getString());
    }
}
