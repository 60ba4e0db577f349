/*
 * Reads the server's reply to the sign-up code resend (task 2) and picks one of four outcomes by
 * result code. The outcomes are a code-sent toast, an error toast that also closes the screen with
 * RESULT_OK, a message dialog built from a template, or a plain error toast. Every branch first
 * clears the view model's pending request.
 */
package belmevo.app.ui.user.usercheckverification;

import android.app.Activity;

import app.res.keys.AppConstants;
import app.res.keys.ErrorTemplates;
import app.ids.Texts;

import java.util.Map;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.uikit.utils.ToastUtils;

class CheckCodeResponseListener implements ApiJsonRequest.ResponseListener<Map> {
    final CheckVerificationViewModel viewModel;

    CheckCodeResponseListener(CheckVerificationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(ApiResponse<Map> response) {
        viewModel.request.set((ApiJsonRequest) null);
        // Both 0 and -10010104 count as a successful send.
        if (response.getCode() == 0 || response.getCode() == -10010104) {
            ToastUtils.show(AppConstants.codeSent.getString());
        } else if (response.getCode() == -10010502) {
            ToastUtils.show(Texts.describeError(response));
            // After showing the error text, the screen closes and reports RESULT_OK to whatever
            // started it.
            viewModel.activity.setResult(Activity.RESULT_OK);
            viewModel.activity.finish();
        } else if (response.getCode() == -10010109 || response.getCode() == -10010110) {
            // The template is looked up by the code as a string, and only -10010110 fills its {0}
            // placeholder with the response data's Arg0 value.
            String msg = ErrorTemplates.codeMessage.getValue(String.valueOf(response.getCode()));
            if (response.getCode() == -10010110) {
                msg = msg.replace("{0}", String.valueOf(response.getData().get("Arg0")));
            }
            // The dialog is opened for result 10089, which the activity's onActivityResult
            // handles.
            viewModel.activity.showMessageDialog(msg);
        } else {
            ToastUtils.show(Texts.describeError(response));
        }
    }

}
