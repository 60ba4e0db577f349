/*
 * Holds the login form's observable text for data binding and builds the login API call from it.
 * The constructor fills the labels from string resources and pre-fills the email with the last one
 * saved in preferences. createRequest reads the email, password and caption fields at call time,
 * so it sends whatever the user has typed, and it ignores its method argument. Replies go to
 * LoginResponseListener and LoginErrorListener, which both receive this view model.
 */
package belmevo.app.ui.user.userlogin;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import app.core.data.user.UserApi;
import app.res.keys.AppConstants;
import core.app.res.keys.SI;
import app.image.viewmodel.ImageViewModel;
import app.core.ui.user.container.AppContainer;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.ui.base.widget.VerificationView;

public class LogInViewModel extends ImageViewModel {
    public final ObservableField<String> captchaHint = new ObservableField<>();
    public final ObservableField<String> emailError = new ObservableField<>();
    public final ObservableField<String> email = new ObservableField<>("");
    public final ObservableField<String> password = new ObservableField<>("");
    public final ObservableField<String> hintText = new ObservableField<>();
    public final ObservableField<String> tipText = new ObservableField<>();

    LogInActivity activity;

    public LogInViewModel(LogInActivity activity) {
        message.set(SI.userLogin.getString());
        captchaHint.set(SI.userLogin.getString());
        emailError.set(AppConstants.emailErrorDefault.getString());
        hintText.set(AppConstants.loginHint.getString());
        tipText.set(SI.userForgotPassword.getString());
        this.activity = activity;
        email.set(AppContainer.getInstance().getPreferences().getLastEmail());
    }

    @Override
    public ApiJsonRequest createRequest(int method) {
        UserApi userApi = AppContainer.getInstance().getUserApi();
        // Only the email is trimmed; the password is sent exactly as typed, so surrounding spaces
        // count.
        String email = this.email.get().trim();
        String password = this.password.get();
        String code = caption.get();
        return userApi.login(email, password, code, new LoginResponseListener(this), new LoginErrorListener(this));
    }

    public static void setVerificationImage(VerificationView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
