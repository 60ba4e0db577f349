/*
 * Holds the key of the track list first-use prompt for the table named by @ResourceFile, created
 * once when the class loads.
 */
package app.core.res.text;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Track list first-use prompt.
 */
@ResourceFile(fileName = "ResAPPTapTarget",folderName = "APPTapTarget")
public class TapTargetStrings extends ResourceEntry {

    public TapTargetStrings(String key) {
        super(key);
    }

    public static final ResourceEntry tapTargetDescription = new TapTargetStrings("__main_tapTargetDescription");
}
