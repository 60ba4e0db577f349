/*
 * Names the two fields read from each category item: _name, the text TrackIdResolver indexes for
 * search, and _type, which marks group heads. An item is looked up by its code.
 */
package app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Item categories, keyed by six-digit codes. Type "1" rows head a group; the others belong to the
 * head with the same first three digits (ListIndex).
 */
@ResourceFile(fileName = "ResGCategory",folderName = "GlobalCategory")
public class CategoryRes extends ResourceEntry {

    public CategoryRes(String key) {
        super(key);
    }

    public static final ResourceEntry name = new CategoryRes("_name");
    public static final ResourceEntry type = new CategoryRes("_type");
}
