/*
 * Runs a two-step captcha flow over a Volley request queue. requestCaptcha makes a random token,
 * fetches the image for it and hands the bitmap to the image callback. verifyCaptcha then sends
 * the user's text with that same token and reports 1, -1 or -2 to the validation callback. The
 * listener classes call back into onImageLoaded and onValidationResult, which clear the finished
 * request so a new one may start. Only one request runs at a time, and a token lasts from an image
 * request until a validation ends, an image fails or cancelRequests runs.
 */
package belmevo.app.commonbusinesslayer.captcha;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;

import java.util.UUID;

import app.main.util.log.Logger;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient2;
import belmevo.app.fundamental.NetworkCommunication.request.ImageRequest;
import belmevo.app.fundamental.NetworkCommunication.request.TextRequest;

/**
 * 验证码
 */
public class CaptchaManager {
    protected static final String TAG = "belmevo.app.commonbusinesslayer.b.e";

    private final CaptchaConfiguration config;
    private final RequestQueue requestQueue;

    private CaptchaImageCallback imageCallback;
    private CaptchaValidationCallback validationCallback;
    private ImageRequest imageRequest;
    private TextRequest validateRequest;
    /**
     * Random string shared by the image and validation URLs. It is null until requestCaptcha runs,
     * and again after a validation result, an image error or cancelRequests. It is package-visible
     * so the image error listener can clear it.
     */
    String token;

    public CaptchaManager(NetworkClient2 networkClient, CaptchaConfiguration config) {
        this.requestQueue = networkClient.getRequestQueue();
        this.config = config;
    }

    /**
     * 验证码验证结束,设置新的状态
     */
    void onValidationResult(int result) {
        // Clearing the token forces a new image before the next verifyCaptcha, so each token
        // serves one validation whatever the result.
        token = null;
        // The request is nulled before the callback runs, so isRequestRunning already reports idle
        // and the callback may start a new request.
        validateRequest = null;
        if (validationCallback != null) {
            validationCallback.onValidated(result);
        }
    }

    /**
     * 检查所有和验证有关的查询是否正在执行
     */
    public boolean isRequestRunning() {
        // A request counts as running while its field is set and it is not cancelled. Completion
        // handlers null the fields, so finished requests count as idle.
        if (imageRequest != null && !imageRequest.isCanceled()) {
            Logger.debug(TAG, "获得验证码请求正在运行");
            return true;
        } else if (validateRequest != null && !validateRequest.isCanceled()) {
            Logger.debug(TAG, "验证请求正在运行");
            return true;
        }
        return false;
    }

    /**
     * 取消所有和验证有关的查询(有需要时使用)
     */
    public void cancelRequests() {
        // Also clears the token, so verifyCaptcha returns false until a new image is requested.
        token = null;
        if (imageRequest != null) {
            imageRequest.cancel();
            imageRequest = null;
        }
        if (validateRequest != null) {
            validateRequest.cancel();
            validateRequest = null;
        }
    }

    /**
     * 获得验证码图片结束,失败时为null
     */
    void onImageLoaded(Bitmap response) {
        // Cleared before the callback so the callback can request again. On success the token
        // stays, which lets the user now verify against that image.
        imageRequest = null;
        if (imageCallback != null) {
            imageCallback.onImageReceived(response);
        }
    }

    /**
     * 获得验证码图片
     */
    public boolean requestCaptcha() {
        Logger.debug(TAG, "获得验证码");

        // Refuses while an image or validation request is pending, so the token of a running
        // validation is never replaced.
        if (isRequestRunning()) {
            Logger.debug(TAG, "有请求正在运行");
            return false;
        }

        // 创建Listener
        CaptchaImageListener responseListener = new CaptchaImageListener(this);
        CaptchaImageErrorListener errorListener = new CaptchaImageErrorListener(this);

        // 创建imageRequest
        token = UUID.randomUUID().toString();
        // The token is a fresh random UUID string per image, stored before the URL is built so
        // verifyCaptcha later sends the same value.
        String url = config.getImageUrl(token);
        imageRequest = new ImageRequest(
                url,
                "验证码_图片请求",
                responseListener,
                0, 0,
                ImageView.ScaleType.CENTER,
                Bitmap.Config.RGB_565,
                errorListener
        );
        // Timeout in milliseconds and retry count come from the configuration, with defaults of
        // 150000 and 1. Validation uses the same policy.
        imageRequest.setRetryPolicy(new DefaultRetryPolicy(config.getRequestTimeout(), config.getRequestRetryCount(), 1f));
        requestQueue.add(imageRequest);
        return true;
    }


    /**
     * 输入验证码后验证
     */
    public boolean verifyCaptcha(String text) {

        // Checks run in order: empty text, then a pending request, then a missing token. Each
        // returns false without sending anything.
        if (TextUtils.isEmpty(text)) {
            Logger.debug(TAG, "验证码为空");
            return false;
        }

        if (isRequestRunning()) {
            Logger.debug(TAG, "有请求正在运行");
            return false;
        }

        // A missing token means no image was requested since the last validation, image error or
        // cancel.
        if (TextUtils.isEmpty(token)) {
            Logger.debug(TAG, "自定义生成随机String为空");
            return false;
        }

        Logger.debug(TAG, "验证,Captcha:" + text);

        // 创建Listener
        CaptchaValidateListener responseListener = new CaptchaValidateListener(this);
        CaptchaValidateErrorListener errorListener = new CaptchaValidateErrorListener(this);

        // 创建textRequest
        String url = config.getValidationUrl(text, token);
        // The configuration URL-encodes the text. The result arrives through
        // CaptchaValidateListener or CaptchaValidateErrorListener.
        validateRequest = new TextRequest(
                url,
                "验证码_验证请求",
                responseListener,
                errorListener
        );
        validateRequest.setRetryPolicy(new DefaultRetryPolicy(config.getRequestTimeout(), config.getRequestRetryCount(), 1f));
        requestQueue.add(validateRequest);

        return true;
    }

    /**
     * Only one image callback is kept, so setting another replaces it and null silences results.
     */
    public void setImageCallback(CaptchaImageCallback callback) {
        this.imageCallback = callback;
    }

    public void setValidationCallback(CaptchaValidationCallback callback) {
        this.validationCallback = callback;
    }
}
