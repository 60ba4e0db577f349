/*
 * Declares the text keys of the email verification page, each created once at class load with the
 * "__main_" prefix shared by the other key classes and read from the file named in the annotation.
 */
package app.shared.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Email verification page texts. countdownTemplate must contain "{": the page shows the text before
 * it.
 */
@ResourceFile(fileName = "ResV7APPUserPVerification",folderName = "V7APPUserPVerification")
public class VerificationRes extends ResourceEntry {

    public VerificationRes(String key) {
        super(key);
    }

    public static final ResourceEntry subtitle = new VerificationRes("__main_subtitle");
    public static final ResourceEntry countdownTemplate = new VerificationRes("__main_countdownTemplate");
    public static final ResourceEntry hintText = new VerificationRes("__main_hintText");
    /**
     * The tips are four fixed keys; adding a fifth means a new field here and a new key in the
     * file.
     */
    public static final ResourceEntry tip1 = new VerificationRes("__main_tip1");
    public static final ResourceEntry tip2 = new VerificationRes("__main_tip2");
    public static final ResourceEntry tip3 = new VerificationRes("__main_tip3");
    public static final ResourceEntry tip4 = new VerificationRes("__main_tip4");
}
