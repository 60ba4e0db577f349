/*
 * Holds the texts and password inputs of the information screen, together with the email and code
 * it was created with, and builds the request that completes sign-up from them.
 */
package belmevo.app.ui.user.usersignupinformation;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.res.keys.AppConstants;
import app.res.keys.DialogRes;
import app.core.res.keys.InfoRes;
import app.core.resources.keys.MessageRes;
import app.image.viewmodel.RequestViewModel;
import app.core.ui.user.container.AppContainer;

import belmevo.app.backend.common.request.api.ApiJsonRequest;

public class SignUpInformationViewModel extends RequestViewModel {
	public final ObservableField<String> title = new ObservableField<>();
	public final ObservableField<String> subtitle = new ObservableField<>();
	public final ObservableField<String> password = new ObservableField<>("");
	public final ObservableField<String> confirmPassword = new ObservableField<>("");
	public final ObservableField<String> hint = new ObservableField<>();
	public final ObservableField<String> footnote = new ObservableField<>();
	/**
	 * Written by the response listener on each response and observed by ErrorCodeChangeCallback; 0
	 * is both the starting value and the success code.
	 */
	public ObservableInt errorCode = new ObservableInt(0);
	SignUpInformationActivity activity;
	/**
	 * Fixed at construction and not changed by any code here, so every request from this screen
	 * sends the same email and code.
	 */
	private String email;
	private String code;

	public SignUpInformationViewModel(SignUpInformationActivity activity, String email, String code) {
		message.set(MessageRes.messageText.getString());
		title.set(DialogRes.buttonConfirm.getString());
		subtitle.set(InfoRes.subtitleText.getString());
		hint.set(AppConstants.infoHint.getString());
		footnote.set(AppConstants.infoFootnote.getString());
		this.activity = activity;
		this.email = email;
		this.code = code;
	}

	@Override
	public ApiJsonRequest createRequest(int requestCode) {
		// Sends both password fields as they were entered; requestCode is not read here.
		return AppContainer.getInstance().getUserService().completeSignUp(email, code, password.get(), confirmPassword.get(),
				new SignUpInformationResponseListener(SignUpInformationViewModel.this),
				new SignUpInformationErrorListener(SignUpInformationViewModel.this));
	}
}
