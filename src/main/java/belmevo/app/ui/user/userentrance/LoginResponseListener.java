/*
 * Routes the server's answer to an OAuth login request: code 0 closes the entrance screen with
 * RESULT_OK, code -10010503 opens sign-up, and any other code shows the described error as a
 * toast. The view model's request is cleared before branching, and dismissProgress runs after
 * every branch.
 */
package belmevo.app.ui.user.userentrance;

import android.app.Activity;

import app.user.UserInfo;
import app.track.databinding.AnimRes;
import app.ids.Texts;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.ui.user.usersignup.SignUpActivity;
import belmevo.app.uikit.utils.ToastUtils;

class LoginResponseListener implements ApiJsonRequest.ResponseListener<UserInfo> {
    final UserEntranceViewModel viewModel;

    LoginResponseListener(UserEntranceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(ApiResponse<UserInfo> response) {
        viewModel.request.set(null);
        if (response.getCode() == 0) {
            viewModel.activity.setResult(Activity.RESULT_OK);
            viewModel.activity.finish();
        } else if (response.getCode() == -10010503) {// direct to sign up
            // The true flag passed to SignUpActivity.createIntent differs from the false used by
            // the plain sign-up button in UserEntranceViewModel.onNavigationClick.
            viewModel.activity.startActivity(SignUpActivity.createIntent(viewModel.activity, true));
            viewModel.activity.overridePendingTransition(AnimRes.slide_in_right, AnimRes.slide_out_left);
        } else {
            ToastUtils.show(viewModel.activity, Texts.describeError(response));
        }
        viewModel.dismissProgress();
    }
}
