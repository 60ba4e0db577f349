/*
 * Factory contract for account requests. Each method returns an ApiJsonRequest that is already
 * wired to its two callbacks: success goes to a ResponseListener typed by what the answer is
 * parsed into, and failure goes to Volley's ErrorListener. The flows run in two steps: a send
 * method mails a code, and verifyCode or changeEmail then checks it. The captcha arguments carry
 * the text the user typed for the captcha that was shown last.
 */
package app.core.data.user;

import com.android.volley.Response;

import java.util.Map;

import app.user.UserInfo;
import belmevo.app.backend.common.request.api.ApiJsonRequest;

/**
 * 账号相关的请求
 * <p>
 * The account calls of the sign-in, sign-up, password and e-mail screens. Each method only builds
 * the request; the caller sends it on the user request queue. Implemented by
 * app.user.DeviceInfoRequestBuilder, which the container hands out as the user API.
 */
public interface UserApi {

    /** Signin with e-mail, password and the captcha text; the answer is a UserInfo or a new captcha Bitmap. */
    ApiJsonRequest login(String email, String password, String captcha,
                         ApiJsonRequest.ResponseListener<Object> listener, Response.ErrorListener errorListener);

    /** Signin of a registered user with the code sent by e-mail. */
    ApiJsonRequest loginWithCode(String email, String code,
                                 ApiJsonRequest.ResponseListener<UserInfo> listener, Response.ErrorListener errorListener);

    /** Sign-in with a social provider's token (OAuthCallback). */
    ApiJsonRequest createLoginRequest(int platformType, String token, int authType, Object extra,
                                      ApiJsonRequest.ResponseListener<UserInfo> listener, Response.ErrorListener errorListener);

    /** CheckCode: type 1 new sign-up, 2 registered user, 3 password reset. */
    ApiJsonRequest verifyCode(String email, String code, int type,
                              ApiJsonRequest.ResponseListener<Object> listener, Response.ErrorListener errorListener);

    /** RegEmail: sends the sign-up code. */
    ApiJsonRequest sendSignUpCode(String email, String captcha, boolean fromOAuth, boolean confirmed,
                                  ApiJsonRequest.ResponseListener<Map> listener, Response.ErrorListener errorListener);

    /** SendResetPwdEmail: sends the password reset code. */
    ApiJsonRequest sendResetPasswordCode(String email, String captcha,
                                         ApiJsonRequest.ResponseListener<Map> listener, Response.ErrorListener errorListener);

    /**
     * Same parameters and Map listener as sendResetPasswordCode: the e-mail address, the captcha
     * text and the two callbacks.
     */
    ApiJsonRequest createSendCodeRequest(String email, String captcha,
                                         ApiJsonRequest.ResponseListener<Map> listener, Response.ErrorListener errorListener);

    /** SendModifyEmailCode: sends a code to the current (isNewEmail false) or the new address. */
    ApiJsonRequest sendCode(String email, boolean isNewEmail, boolean resend,
                            ApiJsonRequest.ResponseListener<Map> listener, Response.ErrorListener errorListener);

    /**
     * Takes the same arguments as sendCode. isNewEmail chooses between the current address and the
     * new one, and the resend flag is passed through unchanged.
     */
    ApiJsonRequest createEmailCodeRequest(String email, boolean isNewEmail, boolean resend,
                                          ApiJsonRequest.ResponseListener<Map> listener, Response.ErrorListener errorListener);

    /** CheckModifyEmailCode: checks the code sent to the current or the new address. */
    ApiJsonRequest changeEmail(String email, String code, boolean isNewEmail,
                               ApiJsonRequest.ResponseListener<Object> listener, Response.ErrorListener errorListener);

    /**
     * Same arguments and Object listener as changeEmail, the check of a code sent to the current
     * or the new address, chosen by isNewEmail.
     */
    ApiJsonRequest createChangeEmailRequest(String email, String code, boolean isNewEmail,
                                            ApiJsonRequest.ResponseListener<Object> listener, Response.ErrorListener errorListener);
}
