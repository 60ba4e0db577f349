/*
 * Key of the default message on the forgot-password page, the only entry declared for its table.
 * The public constructor builds entries for any others.
 */
package app.core.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Forgot-password page texts.
 */
@ResourceFile(fileName = "ResV7APPUserPForgetPassword",folderName = "V7APPUserPForgetPassword")
public class ForgetPasswordRes extends ResourceEntry {

    public ForgetPasswordRes(String key) {
        super(key);
    }

    public static final ResourceEntry defaultMessage = new ForgetPasswordRes("__main_defaultMessage");
}
