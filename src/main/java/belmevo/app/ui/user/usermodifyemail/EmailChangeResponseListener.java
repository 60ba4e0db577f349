/*
 * Handles the reply to the change-email request, method 1 of ModifyEmailViewModel. On code 0 it
 * opens CheckNewEmailActivity, finishes the current screen and slides the new one in from the
 * right. Any other code shows the described error.
 */
package belmevo.app.ui.user.usermodifyemail;

import android.content.Intent;

import app.track.databinding.AnimRes;
import app.ids.Texts;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.uikit.utils.ToastUtils;

class EmailChangeResponseListener implements ApiJsonRequest.ObjectResponseListener {
    final ModifyEmailViewModel viewModel;

    EmailChangeResponseListener(ModifyEmailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(ApiResponse<Object> response) {
        viewModel.request.set(null);
        if (response.getCode() == 0) {
            Intent intent = new Intent(viewModel.activity, CheckNewEmailActivity.class);
            viewModel.activity.startActivity(intent);
            viewModel.activity.finish();
            // Called after finish, so this transition replaces the slide-out that
            // CheckModifyEmailCodeActivity.finish set.
            viewModel.activity.overridePendingTransition(AnimRes.slide_in_right, AnimRes.slide_out_left);
        } else {
            ToastUtils.show(Texts.describeError(response));
        }
    }
}
