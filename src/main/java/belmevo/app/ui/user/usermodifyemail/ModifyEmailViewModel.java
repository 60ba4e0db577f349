/*
 * Backs the code-check screen for changing the account email. The constructor captures the
 * signed-in user's current email into oldEmail and fills the labels. createRequest builds one of
 * two calls against that address: method 0 sends a verification code, and method 1 submits the
 * typed code to change the email. Replies go to the matching listener pair. canResend, flipped by
 * SendCodeResponseListener, tells SendCodeClickListener which method to run.
 */
package belmevo.app.ui.user.usermodifyemail;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.core.data.user.UserApi;
import app.res.keys.AppConstants;
import core.app.res.keys.EmailTemplates;
import app.res.keys.MessageTemplates;
import app.image.viewmodel.RequestViewModel;
import app.core.ui.user.container.AppContainer;

import belmevo.app.backend.common.request.api.ApiJsonRequest;

public class ModifyEmailViewModel extends RequestViewModel {
    public final ObservableField<String> titleText = new ObservableField<>();
    public final ObservableField<String> verificationCode = new ObservableField<>("");
    public final ObservableField<String> buttonText = new ObservableField<>();
    public final ObservableField<String> currentEmail = new ObservableField<>();
    public final ObservableField<String> codeHint = new ObservableField<>();
    public final ObservableField<String> newEmailHint = new ObservableField<>();
    /**
     * Starts true, so the first submit tap sends a code; after a successful send it is false and
     * the same button submits the code.
     */
    public final ObservableBoolean canResend = new ObservableBoolean(true);
    String oldEmail;

    CheckModifyEmailCodeActivity activity;

    public ModifyEmailViewModel(CheckModifyEmailCodeActivity activity) {
        this.oldEmail = AppContainer.getInstance().getLoginManager().getUserInfo().getEmail();
        titleText.set(AppConstants.modifyEmailTitle.getString());
        message.set(EmailTemplates.sendCodeHint.getString());
        buttonText.set(AppConstants.sendCodeText.getString());
        codeHint.set(MessageTemplates.codeHintText.getString());
        currentEmail.set(oldEmail);
        newEmailHint.set(MessageTemplates.newEmailHintText.getString());
        this.activity = activity;
    }

    @Override
    public ApiJsonRequest createRequest(int method) {
        UserApi userApi = AppContainer.getInstance().getUserApi();
        switch (method) {
            case 0: {
                return userApi.sendCode(oldEmail.trim(), false, true, new SendCodeResponseListener(this), new SendCodeErrorListener(this));
            }
            case 1: {
                return userApi.changeEmail(oldEmail.trim(), verificationCode.get(), false, new EmailChangeResponseListener(this), new EmailChangeErrorListener(this));
            }
        }
        // Any other method value yields null.
        return null;
    }
}
