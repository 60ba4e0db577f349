/*
 * Handles the reset response. It clears the request field and copies the response code into
 * errorCode so ErrorCodeCallback can mark a field. On code 0 it returns RESULT_OK to the caller
 * and closes the screen; other codes show the error text from the response.
 */
package belmevo.app.ui.user.userresetpassword;

import android.app.Activity;

import app.res.keys.AppConstants;
import app.ids.Texts;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.uikit.utils.ToastUtils;

class ResetResponseListener implements ApiJsonRequest.ObjectResponseListener {


    final ResetPasswordViewModel viewModel;

    ResetResponseListener(ResetPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(ApiResponse<Object> response) {
        viewModel.request.set(null);
        int code = response.getCode();
        viewModel.errorCode.set(code);
        if (code == 0) {
            //成功
            viewModel.activity.setResult(Activity.RESULT_OK);
            viewModel.activity.finish();
            ToastUtils.show(viewModel.activity, AppConstants.operationSuccess.getString());
        } else {
            ToastUtils.show(viewModel.activity, Texts.describeError(response));
        }
    }
}
