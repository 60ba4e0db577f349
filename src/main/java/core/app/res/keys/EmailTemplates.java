/*
 * Declares the change-email page resource entries. Each is keyed by a "__main_" string and read
 * from the file and folder that the class annotation names.
 */
package core.app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Change-email page texts. codeSentTemplate must contain "{0}": the page shows the text before it
 * as a hint.
 */
@ResourceFile(fileName = "ResV7APPUserPModifyEmail",folderName = "V7APPUserPModifyEmail")
public class EmailTemplates extends ResourceEntry {

    public EmailTemplates(String key) {
        super(key);
    }

    public static final ResourceEntry codeSentTemplate = new EmailTemplates("__main_codeSentTemplate");
    public static final ResourceEntry sendCodeHint = new EmailTemplates("__main_sendCodeHint");
}
