/*
 * Turns the validation response body into a result. Only the exact text "true" gives 1, and any
 * other body, including "True" or an empty one, gives -1. Both outcomes end the manager's token.
 */
package belmevo.app.commonbusinesslayer.captcha;

import com.android.volley.Response;

import app.main.util.log.Logger;

/**
 * 验证码验证成功的Listener
 */
class CaptchaValidateListener implements Response.Listener<String> {
    final CaptchaManager captchaManager;

    CaptchaValidateListener(CaptchaManager captchaManager) {
        this.captchaManager = captchaManager;
    }

    @Override
    public void onResponse(String response) {
        // 判断验证结果
        if (response.equals("true")) {
            Logger.debug(CaptchaManager.TAG, "验证成功");
            this.captchaManager.onValidationResult(1);
        } else {
            Logger.debug(CaptchaManager.TAG, "验证失败");
            this.captchaManager.onValidationResult(-1);
        }
    }
}
