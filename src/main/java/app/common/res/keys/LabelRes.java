/*
 * Declares one key of the category table; versionLabels reads the "_name" entry of a category
 * code, the same key TrackNoFormatter declares.
 */
package app.common.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Reads the category table (GlobalCategory, as CategoryRes does), keyed by category code.
 */
@ResourceFile(fileName = "ResGCategory",folderName = "GlobalCategory")
public class LabelRes extends ResourceEntry {

    public LabelRes(String key) {
        super(key);
    }

    public static final ResourceEntry versionLabels = new LabelRes("_name");
}
