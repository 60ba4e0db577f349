/*
 * Single key, userPlan, of the ResV7APPUserPPlan table. The class name does not say so; find this
 * class by its folder name.
 */
package app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Membership plans page title.
 */
@ResourceFile(fileName = "ResV7APPUserPPlan",folderName = "V7APPUserPPlan")
public class ThemeRes extends ResourceEntry {

    public ThemeRes(String key) {
        super(key);
    }

    public static final ResourceEntry userPlan = new ThemeRes("__main_userPlan");
}
