/*
 * Receives the captcha image, where the bitmap is null when loading failed.
 */
package belmevo.app.commonbusinesslayer.captcha;

import android.graphics.Bitmap;

/**
 * 获得验证码图片的回调
 */
public interface CaptchaImageCallback {
    void onImageReceived(Bitmap bitmap);
}
