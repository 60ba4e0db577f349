/*
 * One fixed-text key, generalTitle, for the general section of the user center, built once as a
 * static entry of its table.
 */
package app.core.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * User center section title.
 */
@ResourceFile(fileName = "ResV7APPUserPCenterGeneral",folderName = "V7APPUserPCenterGeneral")
public class GeneralTexts extends ResourceEntry {

    public GeneralTexts(String key) {
        super(key);
    }

    public static final ResourceEntry generalTitle = new GeneralTexts("__main_generalTitle");
}
