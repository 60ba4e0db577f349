/*
 * Handles the reply to the new-email code request. Code 0 toasts the sent message with the address
 * filled in, clears buttonEnabled so the next submit starts request 1, and updates two bound
 * texts. Codes -10010109 and -10010110 show a confirm dialog built from the coded error template,
 * and anything else toasts the described error.
 */
package belmevo.app.ui.user.usermodifyemail;

import android.text.TextUtils;

import app.res.keys.AppConstants;
import core.app.res.keys.EmailTemplates;
import app.res.keys.ErrorTemplates;
import app.ids.Texts;

import java.util.ArrayList;
import java.util.Map;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.uikit.utils.ToastUtils;

class NewEmailResponseListener implements ApiJsonRequest.ResponseListener<Map> {
    final CheckNewEmailViewModel viewModel;

    NewEmailResponseListener(CheckNewEmailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(ApiResponse<Map> response) {
        viewModel.request.set(null);
        if (response.getCode() == 0) {
            String message = EmailTemplates.codeSentTemplate.getString().replace("{0}", viewModel.newEmail.get().trim());
            ToastUtils.show(message);
            viewModel.buttonEnabled.set(false);
            viewModel.emailError.set(AppConstants.sendCodeText.getString());
            viewModel.codeError.set(viewModel.newEmail.get());
        } else if (response.getCode() == -10010109 || response.getCode() == -10010110) {
            String template = ErrorTemplates.codeMessage.getValue(String.valueOf(response.getCode()));
            if (response.getCode() == -10010110) {
                // For -10010110, the first entry of the response's args list replaces {0} in the
                // template, but only when that list has a non-empty first entry; otherwise the
                // template is shown unfilled.
                ArrayList<String> args = (ArrayList<String>) response.getData().get("args");
                if (args.size() != 0 && !TextUtils.isEmpty(args.get(0))) {
                    template = template.replace("{0}", args.get(0));
                }
            }
            viewModel.activity.showMessageDialog(template);
        } else {
            ToastUtils.show(Texts.describeError(response));
        }
    }
}
