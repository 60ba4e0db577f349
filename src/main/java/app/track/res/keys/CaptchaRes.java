/*
 * Declares the two captcha dialog keys, for the wrong-captcha error and the changePinLabel text,
 * read from the file named in the annotation.
 */
package app.track.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Captcha dialog texts.
 */
@ResourceFile(fileName = "ResV7APPTrackPCaptcha",folderName = "V7APPTrackPCaptcha")
public class CaptchaRes extends ResourceEntry {

    public CaptchaRes(String key) {
        super(key);
    }

    public static final ResourceEntry captchaWrongError = new CaptchaRes("__main_captchaWrongError");
    public static final ResourceEntry changePinLabel = new CaptchaRes("__main_changePinLabel");
}
