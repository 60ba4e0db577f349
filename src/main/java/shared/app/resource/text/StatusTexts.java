/*
 * Holds one ResourceEntry constant, built at class load with its "__main_" key, over the file and
 * folder its @ResourceFile annotation names.
 */
package shared.app.resource.text;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Track result status section.
 */
@ResourceFile(fileName = "ResAPPStatusTexts",folderName = "APPStatusTexts")
public class StatusTexts extends ResourceEntry {

    public StatusTexts(String key) {
        super(key);
    }

    public static final ResourceEntry moreInfoTitle = new StatusTexts("__main_moreInfoTitle");
}
