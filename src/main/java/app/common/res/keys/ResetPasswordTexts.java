/*
 * Declares the single key of the reset-password page's message, read from the table the annotation
 * names.
 */
package app.common.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Reset-password page message.
 */
@ResourceFile(fileName = "ResV7APPUserPResetPassword",folderName = "V7APPUserPResetPassword")
public class ResetPasswordTexts extends ResourceEntry {

    public ResetPasswordTexts(String key) {
        super(key);
    }

    public static final ResourceEntry resetPasswordMessage = new ResetPasswordTexts("__main_resetPasswordMessage");
}
