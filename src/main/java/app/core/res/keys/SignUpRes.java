/*
 * Two fixed-text keys of the sign-up table, fromAuthCaption and hintText. Each is a static entry
 * created once with its __main_ key.
 */
package app.core.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Sign-up page texts.
 */
@ResourceFile(fileName = "ResV7APPUserPSignUp",folderName = "V7APPUserPSignUp")
public class SignUpRes extends ResourceEntry {

    public SignUpRes(String key) {
        super(key);
    }

    public static final ResourceEntry fromAuthCaption = new SignUpRes("__main_fromAuthCaption");
    public static final ResourceEntry hintText = new SignUpRes("__main_hintText");
}
