/*
 * Holds the observable state of the first sign-up screen and builds its sign-up request. The
 * constructor fills the texts and picks the caption by fromAuth. createRequest builds the request
 * from the trimmed email, the message, the agreement flag and verificationShown, with listeners
 * that report back into this object and its activity.
 */
package belmevo.app.ui.user.usersignup;

import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.res.keys.AppConstants;
import app.res.keys.NavigationRes;
import app.core.res.keys.SignUpRes;
import app.core.res.keys.SubtitleRes;
import app.image.viewmodel.ImageViewModel;
import app.ids.Texts;
import app.core.ui.user.container.AppContainer;

import belmevo.app.backend.common.request.api.ApiJsonRequest;

public class SignUpViewModel extends ImageViewModel {
	public final ObservableBoolean isAgreed = new ObservableBoolean();
	public final ObservableField<String> email = new ObservableField<>("");
	public final ObservableField<String> password = new ObservableField<>("");
	public final ObservableField<String> title = new ObservableField<>();
	public final ObservableField<CharSequence> subtitle = new ObservableField<>();
	public final ObservableField<String> hint = new ObservableField<>();
	public final ObservableField<CharSequence> footnote = new ObservableField<>();
	/**
	 * Set by SignUpActivity from the message dialog's ACTION_TYPE and sent with the next request.
	 */
	public boolean verificationShown = false;
	SignUpActivity activity;

	public SignUpViewModel(SignUpActivity context, boolean fromAuth) {
		activity = context;
		password.set(AppConstants.passwordHint.getString());
		// Coming from authorization counts as already agreed; the response listener also passes
		// this value to the verification screen.
		isAgreed.set(fromAuth);
		caption.set(fromAuth ? SignUpRes.fromAuthCaption.getString() : NavigationRes.userRegister.getString());
		title.set(AppConstants.positiveText.getString());
		subtitle.set(Html.fromHtml(SubtitleRes.subtitleHtml.getString()));
		hint.set(SignUpRes.hintText.getString());
		// The cast lets applyLinkColor recolor the link spans in place; the activity makes them
		// clickable with LinkMovementMethod.
		Spannable s = (Spannable) Html.fromHtml(AppConstants.agreementText.getString());
		Texts.applyLinkColor(context, s);
		footnote.set(s);
	}

	@Override
	public ApiJsonRequest createRequest(int requestCode) {
		// TextUtils.isEmpty treats null as empty too, so no request is built without an email;
		// requestCode is not read here.
		if (TextUtils.isEmpty(email.get())) {
			return null;
		}
		return AppContainer.getInstance().getUserService().signUp(email.get().trim(), message.get(), isAgreed.get(),
				verificationShown,
				new SignUpResponseListener(SignUpViewModel.this),
				new SignUpErrorListener(SignUpViewModel.this));
	}
}
