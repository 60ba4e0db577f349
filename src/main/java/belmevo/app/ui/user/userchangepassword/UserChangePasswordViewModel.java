package belmevo.app.ui.user.userchangepassword;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.res.keys.AppConstants;
import app.res.keys.DialogRes;
import shared.app.res.keys.PasswordRes;
import app.image.viewmodel.RequestViewModel;
import app.core.ui.user.container.AppContainer;

import belmevo.app.backend.common.request.api.ApiJsonRequest;

/**
 * Backs the change-password form with observable fields for the three passwords, their error texts
 * and the password rule. It also holds resultCode, which the reply listener sets and the activity
 * watches. createRequest reads the password fields at the moment it runs, so the call carries what
 * the form holds then.
 */
public class UserChangePasswordViewModel extends RequestViewModel {

    /**
     * The fields start as empty strings, not null, so reads before any input give an empty value.
     */
    public final ObservableField<String> oldPassword = new ObservableField<>("");
    public final ObservableField<String> newPassword = new ObservableField<>("");
    public final ObservableField<String> confirmPassword = new ObservableField<>("");
    public final ObservableField<String> oldPasswordError = new ObservableField<>("");
    public final ObservableField<String> newPasswordError = new ObservableField<>("");
    public final ObservableField<String> confirmPasswordError = new ObservableField<>("");
    public final ObservableField<String> passwordRule = new ObservableField<>("");
    UserChangePasswordActivity activity;

    /**
     * Starts at 0, the value PasswordErrorCallback ignores, so nothing is highlighted before a
     * reply.
     */
    public ObservableInt resultCode = new ObservableInt(0);

    public UserChangePasswordViewModel(UserChangePasswordActivity aActivity) {

        message.set(PasswordRes.pageMessage.getString());
        oldPasswordError.set(DialogRes.buttonConfirm.getString());
        newPasswordError.set(AppConstants.newPasswordErrorText.getString());
        confirmPasswordError.set(AppConstants.confirmPasswordErrorText.getString());
        passwordRule.set(AppConstants.passwordRuleText.getString());
        activity = aActivity;
    }

	@Override
	public ApiJsonRequest createRequest(int aType) {
		// Each call gets fresh listeners holding this view model, through which they reach
		// request, resultCode and the activity.
		return AppContainer.get().getUserApi().changePassword(oldPassword.get(), newPassword.get(),
				confirmPassword
				.get(), new ChangePasswordResponseListener(UserChangePasswordViewModel.this),
                new ChangePasswordErrorListener(UserChangePasswordViewModel.this));

	}

}
