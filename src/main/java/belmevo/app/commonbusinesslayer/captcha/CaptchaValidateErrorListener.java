/*
 * Reports any failed validation request, such as a network error or timeout, to the manager as
 * result -2, which also ends the token.
 */
package belmevo.app.commonbusinesslayer.captcha;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 验证码验证失败的Listener
 */
class CaptchaValidateErrorListener implements Response.ErrorListener {
    final CaptchaManager captchaManager;

    CaptchaValidateErrorListener(CaptchaManager captchaManager) {
        this.captchaManager = captchaManager;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.captchaManager.onValidationResult(-2);
    }
}
