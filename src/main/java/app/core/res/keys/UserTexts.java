/*
 * Holds the user center title key for the table named by @ResourceFile; the constant is created
 * once, when the class loads.
 */
package app.core.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * User center title.
 */
@ResourceFile(fileName = "ResV7APPUserPCenter",folderName = "V7APPUserPCenter")
public class UserTexts extends ResourceEntry {

    public UserTexts(String key) {
        super(key);
    }

    public static final ResourceEntry userCenterTitle = new UserTexts("__main_userCenterTitle");
}
