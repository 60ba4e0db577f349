/*
 * Handles a network failure while loading the linked accounts. It clears the pending request,
 * shows the generic network error and closes the screen, since the switches could not show the
 * real state.
 */
package belmevo.app.ui.user.usersocialbinding;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.res.keys.ErrorOtherRes;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.uikit.utils.ToastUtils;

class LoadErrorListener implements Response.ErrorListener {
    LoadErrorListener(UserSocialBindingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    final UserSocialBindingViewModel viewModel;

    @Override
    public void onErrorResponse(VolleyError error) {
        viewModel.request.set((ApiJsonRequest) null);
        ToastUtils.show(ErrorOtherRes.networkOtherError.getString());
        viewModel.activity.finish();
    }
}
