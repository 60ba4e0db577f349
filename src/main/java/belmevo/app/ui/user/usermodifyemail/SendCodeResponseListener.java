/*
 * Handles the reply to the send-code request for the current address. On code 0 it turns the
 * screen into its check step: canResend goes false, the code hint becomes the sent template's text
 * before its first brace, the button reads OK, and a toast shows the template with the old email
 * filled in.
 */
package belmevo.app.ui.user.usermodifyemail;

import app.res.keys.AppConstants;
import core.app.res.keys.EmailTemplates;
import app.ids.Texts;

import java.util.Map;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.uikit.utils.ToastUtils;

class SendCodeResponseListener implements ApiJsonRequest.ResponseListener<Map> {
    final ModifyEmailViewModel viewModel;

    SendCodeResponseListener(ModifyEmailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(ApiResponse<Map> response) {
        viewModel.request.set(null);
        if (response.getCode() == 0) {
            viewModel.canResend.set(false);
            int index = EmailTemplates.codeSentTemplate.getString().indexOf("{");
            // For a template such as "Code sent to {0}", the hint becomes "Code sent to ".
            viewModel.codeHint.set(EmailTemplates.codeSentTemplate.getString().substring(0, index));
            viewModel.buttonText.set(AppConstants.okText.getString());
            String message = EmailTemplates.codeSentTemplate.getString().replace("{0}", viewModel.oldEmail.trim());
            ToastUtils.show(message);
        } else {
            ToastUtils.show(Texts.describeError(response));
        }
    }
}
