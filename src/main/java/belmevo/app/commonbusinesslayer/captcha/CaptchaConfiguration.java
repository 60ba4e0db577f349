/*
 * Holds the captcha module's request timeout and retry count, which the annotations map to named
 * configuration properties, and builds the image and validation URLs from a fixed base and path.
 * Both URLs carry the same random string in the t parameter, and only the user's text is
 * URL-encoded, so "a b" is sent as "a%20b".
 */
package belmevo.app.commonbusinesslayer.captcha;

import android.net.Uri;

import belmevo.app.fundamental.configuration.ModuleConfiguration;
import belmevo.app.fundamental.configuration.ModuleName;
import belmevo.app.fundamental.configuration.PropertyName;

/**
 * 验证码验证的配置信息
 */
@ModuleName("CaptchaVerificationConfiguration")
public class CaptchaConfiguration extends ModuleConfiguration {

    @PropertyName("requestTimeout")
    private int requestTimeout = 150000;

    @PropertyName("requestRetryCount")
    private int requestRetryCount = 1;

    private String baseUrl = "https://www.parcel-service.example";
    private String captchaPath = "/v5r/f/firewallcaptchahandler.ashx";

    public int getRequestTimeout() {
        return requestTimeout;
    }

    public int getRequestRetryCount() {
        return requestRetryCount;
    }

    public String getImageUrl(String randomString) {
        return baseUrl + captchaPath + "?get=image&t=" + randomString;
    }

    public String getValidationUrl(String text, String randomString) {
        return baseUrl + captchaPath + "?get=validationresult&i=" + Uri.encode(text) + "&t=" + randomString;
    }

}
