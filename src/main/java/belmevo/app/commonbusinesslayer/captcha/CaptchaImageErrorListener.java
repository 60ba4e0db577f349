/*
 * Handles a failed captcha image request by clearing the manager's token, so no validation can use
 * it. It then reports a null bitmap through onImageLoaded, which also frees the manager for a new
 * request.
 */
package belmevo.app.commonbusinesslayer.captcha;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.main.util.log.Logger;

/**
 * 获得验证码图片失败的Listener
 */
class CaptchaImageErrorListener implements Response.ErrorListener {
    final CaptchaManager captchaManager;

    CaptchaImageErrorListener(CaptchaManager captchaManager) {
        this.captchaManager = captchaManager;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.captchaManager.token = null;
        this.captchaManager.onImageLoaded(null);
        Logger.debug(CaptchaManager.TAG, "获得验证码图片失败 :%s : %s", error, error.getCause());
    }
}
