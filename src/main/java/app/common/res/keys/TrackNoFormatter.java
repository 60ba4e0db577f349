/*
 * Declares one key of the category table; formatter reads the "_name" entry of a category code,
 * the same key that LabelRes.versionLabels reads.
 */
package app.common.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Reads the category table (GlobalCategory, as CategoryRes does), keyed by category code.
 */
@ResourceFile(fileName = "ResGCategory",folderName = "GlobalCategory")
public class TrackNoFormatter extends ResourceEntry {

    public TrackNoFormatter(String key) {
        super(key);
    }

    public static final ResourceEntry formatter = new TrackNoFormatter("_name");
}
