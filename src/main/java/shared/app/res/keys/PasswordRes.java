/*
 * Holds two ResourceEntry constants for the file named in @ResourceFile, each built once at class
 * load from its "__main_" key. The public constructor lets other entries of the same file be made.
 */
package shared.app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Password texts of the account pages.
 */
@ResourceFile(fileName = "ResV7APPUserPPassword",folderName = "V7APPUserPPassword")
public class PasswordRes extends ResourceEntry {

    public PasswordRes(String key) {
        super(key);
    }

    public static final ResourceEntry pageMessage = new PasswordRes("__main_pageMessage");
    public static final ResourceEntry passwordLabel = new PasswordRes("__main_passwordLabel");
}
