package belmevo.app.commonbusinesslayer.captcha;

/**
 * 验证验证码的回调
 */
public interface CaptchaValidationCallback {
    /**
     * @param result 1 验证成功, -1 验证失败, -2 验证请求出错
     */
    void onValidated(int result);
}
