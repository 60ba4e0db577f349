/*
 * Holds the reset-password form state and builds the reset request. The constructor fills the
 * labels and keeps the email and code handed over by the activity. createRequest sends those
 * together with both typed passwords, and ResetResponseListener and ResetErrorListener receive the
 * outcome.
 */
package belmevo.app.ui.user.userresetpassword;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.common.res.keys.AccountTexts;
import app.res.keys.AppConstants;
import app.res.keys.DialogRes;
import app.common.res.keys.ResetPasswordTexts;
import app.image.viewmodel.RequestViewModel;
import app.core.ui.user.container.AppContainer;

import belmevo.app.backend.common.request.api.ApiJsonRequest;

public class ResetPasswordViewModel extends RequestViewModel {
    /**
     * The only request id used: SubmitClickListener starts it, and createRequest ignores the id it
     * is given.
     */
    public final static int RESET_DATA = 0;
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> confirmHint = new ObservableField<>();
    public final ObservableField<String> newPassword = new ObservableField<>("");
    public final ObservableField<String> confirmPassword = new ObservableField<>("");
    public final ObservableField<String> newPasswordError = new ObservableField<>();
    public final ObservableField<String> confirmPasswordError = new ObservableField<>();
    ResetPasswordActivity activity;
    /**
     * Starts at 0 and is set to each response code by ResetResponseListener; ErrorCodeCallback
     * reacts to its changes.
     */
    public ObservableInt errorCode = new ObservableInt(0);
    private String email;
    private String code;

    public ResetPasswordViewModel(ResetPasswordActivity activity, String email, String code) {
        message.set(ResetPasswordTexts.resetPasswordMessage.getString());
        title.set(DialogRes.resetPasswordTitle.getString());
        newPasswordError.set(AppConstants.newPasswordError.getString());
        confirmPasswordError.set(AppConstants.confirmPasswordError.getString());
        confirmHint.set(AccountTexts.confirmPasswordHint.getString());
        this.activity = activity;
        this.email = email;
        this.code = code;
    }

    @Override
    public ApiJsonRequest createRequest(int id) {
        // Both passwords are sent untrimmed and are not compared with each other here.
        return AppContainer.getInstance().getUserApi().createResetPasswordRequest(email, newPassword.get(), confirmPassword.get(), code, new ResetResponseListener(this), new ResetErrorListener(this));
    }
}
