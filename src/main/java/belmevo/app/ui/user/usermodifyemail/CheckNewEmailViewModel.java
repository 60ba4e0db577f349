/*
 * Backs the new-email screen. The constructor fills the observable labels from text resources and
 * looks up the user API and the login manager. createRequest then builds one of two requests by
 * id: id 0 asks for a code for the typed address, and id 1 submits that address with the entered
 * code. Each request gets its own response and error listeners, built with this view model.
 */
package belmevo.app.ui.user.usermodifyemail;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.user.LoginManager2;
import app.core.data.user.UserApi;
import app.common.res.keys.AccountTexts;
import app.res.keys.AppConstants;
import app.res.keys.MessageTemplates;
import app.image.viewmodel.RequestViewModel;
import app.core.ui.user.container.AppContainer;

import belmevo.app.backend.common.request.api.ApiJsonRequest;

public class CheckNewEmailViewModel extends RequestViewModel {
    public final ObservableField<String> titleText = new ObservableField<>();

    public final ObservableField<String> newEmail = new ObservableField<>("");

    public final ObservableField<String> emailError = new ObservableField<>();

    public final ObservableField<String> codeHint = new ObservableField<>();
    public final ObservableField<String> code = new ObservableField<String>("");
    public final ObservableField<String> codeError = new ObservableField<>();
    public final ObservableField<String> summary = new ObservableField<>();
    public final ObservableBoolean buttonEnabled = new ObservableBoolean(true);
    public CheckNewEmailActivity activity;
    public UserApi api;
    /**
     * Passed to the code request as its resend flag; it starts false and nothing in this class
     * changes it.
     */
    public boolean resend = false;
    final LoginManager2 accountRepository;

    public CheckNewEmailViewModel(CheckNewEmailActivity activity) {
        this.activity = activity;
        message.set(MessageTemplates.newEmailMessage.getString());
        api = AppContainer.getInstance().getUserApi();
        titleText.set(AppConstants.newEmailTitle.getString());
        codeHint.set(AppConstants.codeHint.getString());
        emailError.set(MessageTemplates.emailError.getString());

        // Only the text before the first placeholder is shown
        int start = AccountTexts.summaryTemplate.getString().indexOf("{");
        summary.set(AccountTexts.summaryTemplate.getString().substring(0, start));
        accountRepository = AppContainer.getInstance().getLoginManager();
    }


    @Override
    public ApiJsonRequest createRequest(int id) {
        switch (id) {
            case 0:
                // The code request trims the address, and the confirm request at id 1 trims it the
                // same way.
                return api.createEmailCodeRequest(newEmail.get().trim(), true, resend, new NewEmailResponseListener(this), new SendCodeErrorListener2(this));
            case 1:
                return api.createChangeEmailRequest(newEmail.get().trim(), code.get(), true,new VerifyCodeResponseListener(this), new VerifyCodeErrorListener(this));
        }
        // Any id other than 0 or 1 gets null.
        return null;
    }
}
