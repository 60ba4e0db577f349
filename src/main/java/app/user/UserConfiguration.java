/*
 * Holds the endpoints and request defaults of the user service: a base URL plus three paths,
 * nineteen ApiConfig descriptors for the userapi actions, and a timeout and a retry count. The
 * class extends ModuleConfiguration, is named through @ModuleName, and tags several fields with
 * @PropertyName keys. Every ApiConfig is built in the constructor from getUserApiUrl(), so each
 * one holds the URL as it stood at that moment, whatever the fields later contain.
 */
package app.user;

import app.main.util.log.Logger;
import belmevo.app.backend.common.RequestTimeoutConfig;
import belmevo.app.backend.common.request.api.ApiConfig;
import belmevo.app.fundamental.configuration.ModuleConfiguration;
import belmevo.app.fundamental.configuration.ModuleName;
import belmevo.app.fundamental.configuration.PropertyName;

@ModuleName("UserConfiguration")
public class UserConfiguration extends ModuleConfiguration implements RequestTimeoutConfig {

    /**
     * The URL parts are assigned first because every ApiConfig below concatenates them straight
     * away through getUserApiUrl.
     */
    public UserConfiguration() {

        Logger.trace();
        this.baseUrl = "https://user.parcels.example";
        this.userCallPath = "/userapi";
        this.authorizePath = "/oauth2.0/authorize";
        this.appInfoPath = "/oauth2.0/getappinfo";

        // Each descriptor takes the userapi URL, an action name and a version string; the versions
        // differ from action to action.
        this.signinRequest = new ApiConfig(getUserApiUrl(), "Signin", "a1.1");
        this.getUserRequest = new ApiConfig(getUserApiUrl(),"GetUser","a1.0");
        this.regEmailRequest = new ApiConfig(getUserApiUrl(),"RegEmail","a1.1");
        this.postUserRequest = new ApiConfig(getUserApiUrl(),"PostUser","a1.1");
        this.checkCodeRequest = new ApiConfig(getUserApiUrl(),"CheckCode","a1.0");
        this.sendResetPwdEmailRequest = new ApiConfig(getUserApiUrl(),"SendResetPwdEmail","a1.1");
        this.resetPwdRequest = new ApiConfig(getUserApiUrl(),"ResetPwd","a1.1");
        this.updateDeviceRequest = new ApiConfig(getUserApiUrl(),"UpdateDevice","a1.0");
        this.getCodeImgRequest = new ApiConfig(getUserApiUrl(),"GetCodeImg","a1.1");
        this.setUserInfoRequest = new ApiConfig(getUserApiUrl(),"SetUserInfo","a1.0");
        this.modifyPwdRequest = new ApiConfig(getUserApiUrl(),"ModifyPwd","a1.1");
        this.setLanguageRequest = new ApiConfig(getUserApiUrl(),"SetLanguage","a1.0");
        this.oAuthCallbackRequest = new ApiConfig(getUserApiUrl(),"OAuthCallback","a1.2");
        this.postOAuthBindEmailRequest = new ApiConfig(getUserApiUrl(),"PostOAuthBindEmail","a1.0");
        this.getOAuthsRequest = new ApiConfig(getUserApiUrl(),"GetOAuths","a1.0");
        this.bindOAuthRequest = new ApiConfig(getUserApiUrl(),"BindOAuth","a1.0");
        this.unbindOAuthRequest = new ApiConfig(getUserApiUrl(),"UnbindOAuth","a1.0");
        this.sendModifyEmailCodeRequest = new ApiConfig(getUserApiUrl(), "SendModifyEmailCode", "a1.0");
        this.checkModifyEmailCodeRequest = new ApiConfig(getUserApiUrl(), "CheckModifyEmailCode", "a1.0");

        //默认超时时间
        this.requestTimeout = 120000;//2分钟
        //默认重试次数
        this.requestRetryCount = 1;
    }

    @Override
    public int getRequestTimeout() {
        return requestTimeout;
    }

    /**
     * Returns the authorize page, which is baseUrl followed by authorizePath, not userCallPath.
     */
    public String getUserCallUrl() {
        return baseUrl + authorizePath;
    }

    /**
     * The OAuth authorisation page; same as getUserCallUrl.
     */
    public String getAuthorizeUrl() {
        return getUserCallUrl();
    }

    /**
     * Returns baseUrl followed by the path stored under the property key getAppInfoPath.
     */
    public String getAppInfoUrl() {
        return baseUrl + appInfoPath;
    }

    /**
     * These getters return the descriptors built in the constructor, the same object on each call.
     */
    public ApiConfig getBindOAuthRequest() {
        return bindOAuthRequest;
    }

    public ApiConfig getCheckCodeRequest() {
        return checkCodeRequest;
    }

    public ApiConfig getCheckModifyEmailCodeRequest() {
        return checkModifyEmailCodeRequest;
    }

    public ApiConfig getCodeImgRequest() {
        return getCodeImgRequest;
    }

    public ApiConfig getOAuthsRequest() {
        return getOAuthsRequest;
    }

    public ApiConfig getUserRequest() {
        return getUserRequest;
    }

    public ApiConfig getModifyPwdRequest() {
        return modifyPwdRequest;
    }

    public ApiConfig getOAuthCallbackRequest() {
        return oAuthCallbackRequest;
    }

    public ApiConfig getPostOAuthBindEmailRequest() {
        return postOAuthBindEmailRequest;
    }

    public ApiConfig getPostUserRequest() {
        return postUserRequest;
    }

    public ApiConfig getRegEmailRequest() {
        return regEmailRequest;
    }

    public ApiConfig getResetPwdRequest() {
        return resetPwdRequest;
    }

    public ApiConfig getSendModifyEmailCodeRequest() {
        return sendModifyEmailCodeRequest;
    }

    public ApiConfig getSendResetPwdEmailRequest() {
        return sendResetPwdEmailRequest;
    }

    public ApiConfig getSetLanguageRequest() {
        return setLanguageRequest;
    }

    public ApiConfig getSetUserInfoRequest() {
        return setUserInfoRequest;
    }

    public ApiConfig getSigninRequest() {
        return signinRequest;
    }

    public ApiConfig getUnbindOAuthRequest() {
        return unbindOAuthRequest;
    }

    public ApiConfig getUpdateDeviceRequest() {
        return updateDeviceRequest;
    }

    /**
     * Returns baseUrl plus userCallPath, ending in /userapi by default. Reading it later does not
     * update the ApiConfig objects built earlier.
     */
    public String getUserApiUrl() {
        return baseUrl + userCallPath;
    }

    //baseUrl
    private String baseUrl;

    /**
     * Path of the userapi endpoint that every ApiConfig below points at.
     */
    @PropertyName("userCallPath")
    private String userCallPath;

    @PropertyName("authorizePath")
    private String authorizePath;

    /**
     * The property key is getAppInfoPath, which differs from the field name.
     */
    @PropertyName("getAppInfoPath")
    private String appInfoPath;


    /**
     * One descriptor per userapi action, fixed at construction.
     */
    private ApiConfig signinRequest;
    private ApiConfig getUserRequest;
    private ApiConfig regEmailRequest;
    private ApiConfig postUserRequest;
    private ApiConfig checkCodeRequest;
    private ApiConfig sendResetPwdEmailRequest;
    private ApiConfig resetPwdRequest;
    private ApiConfig updateDeviceRequest;

    private ApiConfig getCodeImgRequest;
    private ApiConfig setUserInfoRequest;
    private ApiConfig modifyPwdRequest;
    private ApiConfig setLanguageRequest;
    private ApiConfig oAuthCallbackRequest;
    private ApiConfig postOAuthBindEmailRequest;
    private ApiConfig getOAuthsRequest;
    private ApiConfig bindOAuthRequest;
    private ApiConfig unbindOAuthRequest;
    private ApiConfig sendModifyEmailCodeRequest;
    private ApiConfig checkModifyEmailCodeRequest;

    /**
     * Returned by getRequestTimeout; 120000 by default.
     */
    @PropertyName("requestTimeout")
    private int requestTimeout;

    @PropertyName("requestRetryCount")
    private int requestRetryCount;
}
