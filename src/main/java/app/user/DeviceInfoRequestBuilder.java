/*
 * Turns each user-account action into a ready-to-send ApiJsonRequest. A method fills a HashMap
 * with the action's F-prefixed keys, and post wraps that map with the matching ApiConfig from
 * configuration into a PostRequest. ApiJsonRequest then pairs this body with a result reader, the
 * two listeners and the configuration. Results are read either as a plain class (Map, Object,
 * OAuthGroup) or by a deserializer that is given this builder. Nothing is sent or stored here;
 * several methods are second names that forward to another.
 */
package app.user;

import android.graphics.Bitmap;
import android.os.Build;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.backend.user.UserService;
import app.core.data.user.UserApi;
import app.di.AppContext;
import app.main.util.log.Logger;
import app.oauth.model.OAuthRequest;
import base.app.data.user.oauth.OAuthGroup;
import belmevo.app.backend.common.request.api.ApiConfig;
import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.PostRequest;

/**
 * 用户请求工厂, 用于生成对用户api的请求实例
 * <p>
 * Builds every request of the user service (UserConfiguration's ApiConfigs, POST
 * {@code <user host>/userapi/call}); the caller sends it on the user request queue. The container
 * hands this one object out as the user API, the user service, the image, language, OAuth and
 * device-info API. Param keys follow the F-prefixed names of the user model:
 * <table>
 * <tr><td>Signin</td><td>FEmail, FPassword, FImgCode (captcha) or FEmail, FCode (e-mailed code)</td></tr>
 * <tr><td>GetUser</td><td>-</td></tr>
 * <tr><td>RegEmail</td><td>FEmail, FImgCode, FIsOAuth, FConfirmed</td></tr>
 * <tr><td>CheckCode</td><td>FEmail, FCode, FType (1 sign-up, 2 registered, 3 reset)</td></tr>
 * <tr><td>PostUser</td><td>FEmail, FCode, FPassword, FConfirmPassword</td></tr>
 * <tr><td>SendResetPwdEmail</td><td>FEmail, FImgCode</td></tr>
 * <tr><td>ResetPwd</td><td>FEmail, FPassword, FConfirmPassword, FCode</td></tr>
 * <tr><td>ModifyPwd</td><td>FOldPassword, FPassword, FConfirmPassword</td></tr>
 * <tr><td>SetUserInfo</td><td>FNickname, FCountry</td></tr>
 * <tr><td>SetLanguage</td><td>FLanguage</td></tr>
 * <tr><td>GetCodeImg</td><td>FResourceId (1 sign-in, 2 sign-up, 3 password reset)</td></tr>
 * <tr><td>UpdateDevice</td><td>FPushToken, FPushActive, FDeviceModel, FOsVersion, FAppVersion</td></tr>
 * <tr><td>OAuthCallback, BindOAuth</td><td>FPlatformType, FToken, FAuthType, FExtra</td></tr>
 * <tr><td>GetOAuths</td><td>-</td></tr>
 * <tr><td>UnbindOAuth</td><td>FPlatformType</td></tr>
 * <tr><td>SendModifyEmailCode</td><td>FEmail, FIsNew, FResend</td></tr>
 * <tr><td>CheckModifyEmailCode</td><td>FEmail, FCode, FIsNew</td></tr>
 * </table>
 * The OAuth application info is a form POST of the raw query to UserConfiguration.getAppInfoUrl().
 */
public class DeviceInfoRequestBuilder implements UserApi, UserService, UserInfoRequest {
    /**
     * The log tag of every Logger.debug call in this class.
     */
    public static final String TAG = "e.a.b.c.d";

    /**
     * Read only by buildDeviceInfoRequest, for the push token and the push switch.
     */
    private final UserPreferences preferences;
    /**
     * Supplies every ApiConfig and the OAuth info URL, and is passed on to every ApiJsonRequest as
     * its last argument.
     */
    private final UserConfiguration configuration;

    public DeviceInfoRequestBuilder(UserPreferences preferences, UserConfiguration configuration) {
        // Both are kept as given with no null check, so a null configuration fails only when a
        // request is built.
        this.preferences = preferences;
        this.configuration = configuration;
    }

    private static PostRequest<Map<String, Object>> post(ApiConfig config, Map<String, Object> params) {
        // Shared by every request that carries parameters; each call builds a new PostRequest
        // around the given map.
        return new PostRequest<Map<String, Object>>(config, params);
    }

    // region 登录

    /**
     * Gives a UserInfo on success; with a captcha error the data is the new captcha image.
     */
    @Override
    public ApiJsonRequest login(String email, String password, String captcha,
                                ApiJsonRequest.ResponseListener<Object> listener, Response.ErrorListener errorListener) {
        // The log line says only that the request was built; no parameter values are logged.
        Logger.debug(TAG, "构造登录请求", new Object[0]);
        Map<String, Object> params = new HashMap<>();
        params.put("FEmail", email);
        params.put("FPassword", password);
        params.put("FImgCode", captcha);
        // The answer is read into an Object by UserInfoResponseDeserializer, unlike the other
        // sign-in paths, which use UserInfoResultDeserializer and deliver a UserInfo.
        return new ApiJsonRequest<Object>(post(configuration.getSigninRequest(), params),
                new UserInfoResponseDeserializer(this), listener, errorListener, configuration);
    }

    @Override
    public ApiJsonRequest loginWithCode(String email, String code,
                                        ApiJsonRequest.ResponseListener<UserInfo> listener, Response.ErrorListener errorListener) {
        Logger.debug(TAG, "构造验证码登录请求", new Object[0]);
        Map<String, Object> params = new HashMap<>();
        params.put("FEmail", email);
        params.put("FCode", code);
        // Uses the same Signin config as login, but FCode takes the place of FPassword and
        // FImgCode.
        return new ApiJsonRequest<UserInfo>(post(configuration.getSigninRequest(), params),
                new UserInfoResultDeserializer(this), listener, errorListener, configuration);
    }

    @Override
    public ApiJsonRequest createLoginRequest(int platformType, String token, int authType, Object extra,
                                             ApiJsonRequest.ResponseListener<UserInfo> listener, Response.ErrorListener errorListener) {
        Logger.debug(TAG, "构造第三方登录请求", new Object[0]);
        // Shares oauthParams and UserInfoResultDeserializer with bind; only the config differs,
        // OAuthCallback here and BindOAuth there.
        return new ApiJsonRequest<UserInfo>(post(configuration.getOAuthCallbackRequest(), oauthParams(platformType, token, authType, extra)),
                new UserInfoResultDeserializer(this), listener, errorListener, configuration);
    }

    /**
     * platformType and authType are boxed to Integer; a null token or extra stays in the map as a
     * null value, and extra is stored as whatever object was given.
     */
    private static Map<String, Object> oauthParams(int platformType, String token, int authType, Object extra) {
        Map<String, Object> params = new HashMap<>();
        params.put("FPlatformType", platformType);
        params.put("FToken", token);
        params.put("FAuthType", authType);
        params.put("FExtra", extra);
        return params;
    }

    /**
     * GetUser: the signed-in user, or null data when the answer cannot be read.
     */
    @Override
    public ApiJsonRequest load(ApiJsonRequest.ResponseListener<UserInfo> listener, Response.ErrorListener errorListener) {
        Logger.debug(TAG, "构造获取用户信息请求", new Object[0]);
        // GetUser takes no parameters, so the one-argument PostRequest is used instead of post.
        return new ApiJsonRequest<UserInfo>(new PostRequest<Object>(configuration.getUserRequest()),
                new UserInfoResultDeserializer(this), listener, errorListener, configuration);
    }

    // endregion

    // region 注册

    @Override
    public ApiJsonRequest sendSignUpCode(String email, String captcha, boolean fromOAuth, boolean confirmed,
                                         ApiJsonRequest.ResponseListener<Map> listener, Response.ErrorListener errorListener) {
        Logger.debug(TAG, "构造注册邮件请求", new Object[0]);
        Map<String, Object> params = new HashMap<>();
        params.put("FEmail", email);
        params.put("FImgCode", captcha);
        // Both flags go in as Boolean values, not as strings.
        params.put("FIsOAuth", fromOAuth);
        params.put("FConfirmed", confirmed);
        // The answer is read as a raw Map.
        return new ApiJsonRequest<Map>(post(configuration.getRegEmailRequest(), params), Map.class,
                listener, errorListener, configuration);
    }

    public ApiJsonRequest signUp(String email, String captcha, boolean fromOAuth, boolean confirmed,
                                 ApiJsonRequest.ResponseListener<Map> listener, Response.ErrorListener errorListener) {
        // Another name for sendSignUpCode: the same RegEmail request with the same parameters.
        return sendSignUpCode(email, captcha, fromOAuth, confirmed, listener, errorListener);
    }

    @Override
    public ApiJsonRequest verifyCode(String email, String code, int type,
                                     ApiJsonRequest.ResponseListener<Object> listener, Response.ErrorListener errorListener) {
        Logger.debug(TAG, "构造验证码校验请求", new Object[0]);
        Map<String, Object> params = new HashMap<>();
        params.put("FEmail", email);
        params.put("FCode", code);
        params.put("FType", type);
        // Read as a plain Object, so any data in a successful answer is passed on untyped.
        return new ApiJsonRequest<Object>(post(configuration.getCheckCodeRequest(), params), Object.class,
                listener, errorListener, configuration);
    }

    /**
     * PostUser: sets the password of a new account; the answer is the signed-in user.
     */
    public ApiJsonRequest completeSignUp(String email, String code, String password, String confirmPassword,
                                         ApiJsonRequest.ResponseListener<UserInfo> listener, Response.ErrorListener errorListener) {
        Logger.debug(TAG, "构造完成注册请求", new Object[0]);
        Map<String, Object> params = new HashMap<>();
        params.put("FEmail", email);
        params.put("FCode", code);
        params.put("FPassword", password);
        params.put("FConfirmPassword", confirmPassword);
        return new ApiJsonRequest<UserInfo>(post(configuration.getPostUserRequest(), params),
                new UserInfoResultDeserializer(this), listener, errorListener, configuration);
    }

    // endregion

    // region 密码

    @Override
    public ApiJsonRequest sendResetPasswordCode(String email, String captcha,
                                                ApiJsonRequest.ResponseListener<Map> listener, Response.ErrorListener errorListener) {
        Logger.debug(TAG, "构造重置密码邮件请求", new Object[0]);
        Map<String, Object> params = new HashMap<>();
        params.put("FEmail", email);
        params.put("FImgCode", captcha);
        // Carries the same FEmail and FImgCode pair as RegEmail, but without the two flags.
        return new ApiJsonRequest<Map>(post(configuration.getSendResetPwdEmailRequest(), params), Map.class,
                listener, errorListener, configuration);
    }

    @Override
    public ApiJsonRequest createSendCodeRequest(String email, String captcha,
                                                ApiJsonRequest.ResponseListener<Map> listener, Response.ErrorListener errorListener) {
        // Another name for sendResetPasswordCode.
        return sendResetPasswordCode(email, captcha, listener, errorListener);
    }

    public ApiJsonRequest createResetPasswordRequest(String email, String password, String confirmPassword, String code,
                                                     ApiJsonRequest.ResponseListener<Object> listener, Response.ErrorListener errorListener) {
        Logger.debug(TAG, "构造重置密码请求", new Object[0]);
        Map<String, Object> params = new HashMap<>();
        params.put("FEmail", email);
        params.put("FPassword", password);
        params.put("FConfirmPassword", confirmPassword);
        params.put("FCode", code);
        // The argument order here (password, confirmation, code) differs from completeSignUp
        // (code, password, confirmation), so callers of the two must not swap arguments.
        return new ApiJsonRequest<Object>(post(configuration.getResetPwdRequest(), params), Object.class,
                listener, errorListener, configuration);
    }

    public ApiJsonRequest changePassword(String oldPassword, String password, String confirmPassword,
                                         ApiJsonRequest.ResponseListener<Object> listener, Response.ErrorListener errorListener) {
        Logger.debug(TAG, "构造修改密码请求", new Object[0]);
        Map<String, Object> params = new HashMap<>();
        params.put("FOldPassword", oldPassword);
        params.put("FPassword", password);
        params.put("FConfirmPassword", confirmPassword);
        // FOldPassword is the current password; the other two keys are shared with ResetPwd and
        // PostUser.
        return new ApiJsonRequest<Object>(post(configuration.getModifyPwdRequest(), params), Object.class,
                listener, errorListener, configuration);
    }

    // endregion

    // region 用户资料

    public ApiJsonRequest modifyUserInfo(String nickname, int country,
                                         ApiJsonRequest.ResponseListener<Object> listener, Response.ErrorListener errorListener) {
        Logger.debug(TAG, "构造修改用户信息请求", new Object[0]);
        Map<String, Object> params = new HashMap<>();
        params.put("FNickname", nickname);
        params.put("FCountry", country);
        // The int country goes in as an Integer, next to the nickname string.
        return new ApiJsonRequest<Object>(post(configuration.getSetUserInfoRequest(), params), Object.class,
                listener, errorListener, configuration);
    }

    public ApiJsonRequest changeCountry(String nickname, int country,
                                        ApiJsonRequest.ResponseListener<Object> listener, Response.ErrorListener errorListener) {
        // Sends SetUserInfo exactly as modifyUserInfo does, so the nickname is sent along with the
        // country.
        return modifyUserInfo(nickname, country, listener, errorListener);
    }

    public ApiJsonRequest setLanguage(String languageCode,
                                      ApiJsonRequest.ResponseListener<Object> listener, Response.ErrorListener errorListener) {
        Logger.debug(TAG, "构造设置语言请求", new Object[0]);
        Map<String, Object> params = new HashMap<>();
        // The language code is sent as given; no check or mapping is done here.
        params.put("FLanguage", languageCode);
        return new ApiJsonRequest<Object>(post(configuration.getSetLanguageRequest(), params), Object.class,
                listener, errorListener, configuration);
    }

    /**
     * GetCodeImg: a new captcha image for the screen given (1 sign-in, 2 sign-up, 3 password reset).
     */
    public ApiJsonRequest requestImage(int resourceId,
                                       ApiJsonRequest.ResponseListener<Bitmap> listener, Response.ErrorListener errorListener) {
        Logger.debug(TAG, "构造获取验证码图片请求", new Object[0]);
        Map<String, Object> params = new HashMap<>();
        params.put("FResourceId", resourceId);
        // BitmapDeserializer turns the answer into a Bitmap.
        return new ApiJsonRequest<Bitmap>(post(configuration.getCodeImgRequest(), params),
                new BitmapDeserializer(this), listener, errorListener, configuration);
    }

    // endregion

    // region 邮箱

    @Override
    public ApiJsonRequest sendCode(String email, boolean isNewEmail, boolean resend,
                                   ApiJsonRequest.ResponseListener<Map> listener, Response.ErrorListener errorListener) {
        Logger.debug(TAG, "构造修改邮箱验证码请求", new Object[0]);
        Map<String, Object> params = new HashMap<>();
        params.put("FEmail", email);
        // Both flags go in as Boolean values; changeEmail sends the same FIsNew key again when the
        // code is checked.
        params.put("FIsNew", isNewEmail);
        params.put("FResend", resend);
        return new ApiJsonRequest<Map>(post(configuration.getSendModifyEmailCodeRequest(), params), Map.class,
                listener, errorListener, configuration);
    }

    @Override
    public ApiJsonRequest createEmailCodeRequest(String email, boolean isNewEmail, boolean resend,
                                                 ApiJsonRequest.ResponseListener<Map> listener, Response.ErrorListener errorListener) {
        // Another name for sendCode.
        return sendCode(email, isNewEmail, resend, listener, errorListener);
    }

    @Override
    public ApiJsonRequest changeEmail(String email, String code, boolean isNewEmail,
                                      ApiJsonRequest.ResponseListener<Object> listener, Response.ErrorListener errorListener) {
        Logger.debug(TAG, "构造修改邮箱校验请求", new Object[0]);
        Map<String, Object> params = new HashMap<>();
        params.put("FEmail", email);
        params.put("FCode", code);
        params.put("FIsNew", isNewEmail);
        return new ApiJsonRequest<Object>(post(configuration.getCheckModifyEmailCodeRequest(), params), Object.class,
                listener, errorListener, configuration);
    }

    @Override
    public ApiJsonRequest createChangeEmailRequest(String email, String code, boolean isNewEmail,
                                                   ApiJsonRequest.ResponseListener<Object> listener, Response.ErrorListener errorListener) {
        // Another name for changeEmail.
        return changeEmail(email, code, isNewEmail, listener, errorListener);
    }

    // endregion

    // region 第三方账号

    @Override
    public ApiJsonRequest loadBindings(ApiJsonRequest.ResponseListener<List<PlatformInfo>> listener,
                                       Response.ErrorListener errorListener) {
        Logger.debug(TAG, "构造获取绑定账号请求", new Object[0]);
        // Takes no parameters; PlatformListDeserializer reads the answer into a list of
        // PlatformInfo.
        return new ApiJsonRequest<List<PlatformInfo>>(new PostRequest<Object>(configuration.getOAuthsRequest()),
                new PlatformListDeserializer(this), listener, errorListener, configuration);
    }

    @Override
    public ApiJsonRequest bind(int platformType, String token, int authType, Object extra,
                               ApiJsonRequest.ResponseListener<UserInfo> listener, Response.ErrorListener errorListener) {
        Logger.debug(TAG, "构造绑定账号请求", new Object[0]);
        return new ApiJsonRequest<UserInfo>(post(configuration.getBindOAuthRequest(), oauthParams(platformType, token, authType, extra)),
                new UserInfoResultDeserializer(this), listener, errorListener, configuration);
    }

    @Override
    public ApiJsonRequest unbind(int platformType, ApiJsonRequest.ResponseListener<Object> listener,
                                 Response.ErrorListener errorListener) {
        Logger.debug(TAG, "构造解绑账号请求", new Object[0]);
        Map<String, Object> params = new HashMap<>();
        params.put("FPlatformType", platformType);
        // Only FPlatformType is sent, boxed to Integer; the answer is read as a plain Object.
        return new ApiJsonRequest<Object>(post(configuration.getUnbindOAuthRequest(), params), Object.class,
                listener, errorListener, configuration);
    }

    /**
     * The application asking for authorisation, from the raw query of the authorisation link.
     */
    public ApiJsonRequest queryOrderInfo(String query, ApiJsonRequest.ResponseListener<OAuthGroup> listener,
                                         Response.ErrorListener errorListener) {
        Logger.debug(TAG, "构造获取授权应用信息请求", new Object[0]);
        // Unlike every other request, this one uses OAuthRequest rather than post. A null query is
        // replaced by an empty string before it is handed over, and OAuthGroup.class reads the
        // answer.
        return new ApiJsonRequest<OAuthGroup>(new OAuthRequest(configuration.getAppInfoUrl(), query == null ? "" : query),
                OAuthGroup.class, listener, errorListener, configuration);
    }

    // endregion

    /**
     * UpdateDevice: the push token and switch from the preferences, with the device and app version.
     */
    public ApiJsonRequest buildDeviceInfoRequest(ApiJsonRequest.ResponseListener<Map> listener,
                                                 Response.ErrorListener errorListener) {
        Logger.debug(TAG, "构造更新设备信息请求", new Object[0]);
        Map<String, Object> params = new HashMap<>();
        // The values are read now, when the request is built, so a token or switch changed
        // afterwards is not in this request; build a new one to send it.
        params.put("FPushToken", preferences.getPushToken());
        params.put("FPushActive", preferences.isPushActive());
        // Build.MODEL and Build.VERSION.RELEASE are the running device's model name and Android
        // release string.
        params.put("FDeviceModel", Build.MODEL);
        params.put("FOsVersion", Build.VERSION.RELEASE);
        params.put("FAppVersion", AppContext.getVersionName());
        // The answer is read as a raw Map.
        return new ApiJsonRequest<Map>(post(configuration.getUpdateDeviceRequest(), params), Map.class,
                listener, errorListener, configuration);
    }
}
