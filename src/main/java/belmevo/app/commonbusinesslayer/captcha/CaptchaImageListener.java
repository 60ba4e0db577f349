/*
 * Passes a loaded captcha bitmap to the manager, which clears its pending image request and then
 * forwards the image to the registered callback.
 */
package belmevo.app.commonbusinesslayer.captcha;

import android.graphics.Bitmap;

import com.android.volley.Response;

import app.main.util.log.Logger;

/**
 * 获得验证码图片成功的Listener
 */
class CaptchaImageListener implements Response.Listener<Bitmap> {
    final CaptchaManager captchaManager;

    CaptchaImageListener(CaptchaManager captchaManager) {
        this.captchaManager = captchaManager;
    }

    @Override
    public void onResponse(Bitmap response) {
        Logger.debug(CaptchaManager.TAG, "获得验证码图片成功 %s", response);
        this.captchaManager.onImageLoaded(response);
    }
}
