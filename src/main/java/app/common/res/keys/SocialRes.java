/*
 * Declares the label and hint keys of the linked-accounts row; both read from the table the
 * annotation names.
 */
package app.common.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Account page linked-accounts row.
 */
@ResourceFile(fileName = "ResAPPSocial",folderName = "APPSocial")
public class SocialRes extends ResourceEntry {

    public SocialRes(String key) {
        super(key);
    }

    public static final ResourceEntry socialLabel = new SocialRes("__main_socialLabel");
    public static final ResourceEntry socialHint = new SocialRes("__main_socialHint");
}
