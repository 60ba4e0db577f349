package app.base.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Reads the category table (GlobalCategory, as CategoryRes does), keyed by category code.
 */
@ResourceFile(fileName = "ResGCategory",folderName = "GlobalCategory")
public class CountRes extends ResourceEntry {

    public CountRes(String key) {
        super(key);
    }

    public static final ResourceEntry countText = new CountRes("_name");
}
