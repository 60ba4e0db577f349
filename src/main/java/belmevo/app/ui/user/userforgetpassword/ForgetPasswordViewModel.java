/*
 * Holds the forgot-password screen's text fields, prefilling email with the user manager's last
 * email, and builds the send-code request from the trimmed email and the caption field inherited
 * from ImageViewModel. createRequest ignores requestType, so the 10086 and 0 calls to startRequest
 * are not told apart here; both replies go to SendCodeResponseListener or SendCodeErrorListener.
 */
package belmevo.app.ui.user.userforgetpassword;

import androidx.databinding.ObservableField;

import app.core.ui.user.container.AppContainer;
import app.image.viewmodel.ImageViewModel;
import app.res.keys.AppConstants;
import app.core.res.keys.ForgetPasswordRes;
import app.core.data.user.UserApi;

import belmevo.app.backend.common.request.api.ApiJsonRequest;

/**
 * forget password view model
 */

public class ForgetPasswordViewModel extends ImageViewModel{
    public final ObservableField<String> placeholder=new ObservableField<>();
    public final ObservableField<String> email=new ObservableField<>("");
    public final ObservableField<String> title=new ObservableField<>();
    ForgetPasswordActivity activity;

    public ForgetPasswordViewModel(ForgetPasswordActivity activity) {
        message.set(ForgetPasswordRes.defaultMessage.getString());
        placeholder.set(AppConstants.forgetPasswordPlaceholder.getString());
        title.set(AppConstants.forgetPasswordTitle.getString());
        this.activity=activity;
        email.set(AppContainer.getInstance().getUserManager().getLastEmail());
    }

    @Override
    public ApiJsonRequest createRequest(int requestType) {
        UserApi userApi= AppContainer.getInstance().getUserApi();
        SendCodeResponseListener responseListener=new SendCodeResponseListener(this);
        SendCodeErrorListener errorListener=new SendCodeErrorListener(this);
        // email.get() must be non-null at this point; trimming removes surrounding spaces, as
        // SubmitClickListener does before validating.
        ApiJsonRequest request = userApi.createSendCodeRequest(email.get().trim(), caption.get(),
                responseListener, errorListener);
        return request;
    }
}
