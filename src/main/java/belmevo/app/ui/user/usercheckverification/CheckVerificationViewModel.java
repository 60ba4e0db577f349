/*
 * Holds the observable texts bound to the verification layout and maps a task number to a UserApi
 * request. Task 0 logs in with the code, 1 verifies it, 2 resends a sign-up code and 3 resends a
 * reset-password code. Each request gets its own response and error listener pair, which receive
 * this view model and reach the activity through it. The activity, email, state and
 * fromAuth/isRegistered flags are fixed at construction, while code holds the typed input and
 * loginVerified is changed by the activity.
 */
package belmevo.app.ui.user.usercheckverification;

import androidx.databinding.ObservableField;

import app.core.data.user.UserApi;
import app.res.keys.AppConstants;
import app.shared.res.keys.VerificationRes;
import app.image.viewmodel.RequestViewModel;
import app.core.ui.user.container.AppContainer;

import belmevo.app.backend.common.request.api.ApiJsonRequest;

public class CheckVerificationViewModel extends RequestViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> code = new ObservableField<>("");
    public final ObservableField<String> resendText = new ObservableField<>();
    public final ObservableField<String> helpText = new ObservableField<>();
    public final ObservableField<String> countdownPrefix = new ObservableField<>();
    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableField<String> tips = new ObservableField<>();
    /**
     * Set by the activity from the confirm dialog result and passed along with the sign-up code
     * resend.
     */
    public boolean loginVerified = false;
    CheckVerificationActivity activity;
    String emailAddress;
    int state; // 0 sign up, 1 forget password
    private boolean fromAuth;
    private boolean isRegistered;

    public CheckVerificationViewModel(CheckVerificationActivity activity, String emailAddress, int state, boolean fromAuth, boolean isRegistered) {
        super();
        this.email.set(emailAddress);
        title.set(AppConstants.verificationTitle.getString());
        message.set(VerificationRes.subtitle.getString());
        resendText.set(AppConstants.confirm.getString());
        // The template must contain a {, since indexOf otherwise gives -1 and substring(0, -1)
        // throws; for "Resend in {0}s" the prefix becomes "Resend in ".
        int index = VerificationRes.countdownTemplate.getString().indexOf("{");
        countdownPrefix.set(VerificationRes.countdownTemplate.getString().substring(0, index));
        tips.set(VerificationRes.tip1.getString() + "\n" + VerificationRes.tip2.getString() + "\n" + VerificationRes.tip3.getString() + "\n" + VerificationRes.tip4.getString());
        helpText.set(VerificationRes.hintText.getString());
        this.activity = activity;
        this.emailAddress = emailAddress;
        this.state = state;
        this.fromAuth = fromAuth;
        this.isRegistered = isRegistered;
    }

    @Override
    public ApiJsonRequest createRequest(int task) {
        UserApi userApi = AppContainer.getInstance().getUserApi();
        switch (task) {
            case 0:
                // The email is trimmed for every request, while the code is sent as typed.
                return userApi.loginWithCode(emailAddress.trim(), code.get(), new SendCodeResponseListener(this), new SendCodeErrorListener(this));
            case 1: {
                // State 1 gives type 3; otherwise a registered user gives 2 and an unregistered
                // one 1, so state 0 with isRegistered false sends 1.
                int type = state == 1 ? 3 : isRegistered ? 2 : 1;
                return userApi.verifyCode(emailAddress.trim(), code.get(), type, new VerifyCodeResponseListener(this), new VerifyCodeErrorListener(this));
            }
            case 2:
                return userApi.sendSignUpCode(emailAddress.trim(), "", fromAuth, loginVerified, new CheckCodeResponseListener(this), new CheckCodeErrorListener(this));
            case 3:
                return userApi.sendResetPasswordCode(emailAddress.trim(), "", new ResendCodeResponseListener(this), new ResendCodeErrorListener(this));
            // Any other task number yields no request.
            default:
                return null;
        }
    }
}
