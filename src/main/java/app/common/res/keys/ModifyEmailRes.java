/*
 * Declares the hint key of the account page's email row, read from the table the annotation names.
 */
package app.common.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Account page email row.
 */
@ResourceFile(fileName = "ResAPPModifyEmail",folderName = "APPModifyEmail")
public class ModifyEmailRes extends ResourceEntry {

    public ModifyEmailRes(String key) {
        super(key);
    }

    public static final ResourceEntry emailHint = new ModifyEmailRes("__main_emailHint");
}
