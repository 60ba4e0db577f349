/*
 * One key, selectPlatform, of the ResAPPSelectPlatform table. The table is found through this
 * class's annotation and read in the current language.
 */
package app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Platform selection button.
 */
@ResourceFile(fileName = "ResAPPSelectPlatform",folderName = "APPSelectPlatform")
public class TrackKeys extends ResourceEntry {

    public TrackKeys(String key) {
        super(key);
    }

    public static final ResourceEntry selectPlatform = new TrackKeys("__main_selectPlatform");
}
