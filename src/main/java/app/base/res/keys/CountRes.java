/*
 * Declares one key into the platform table; countText reads the "_name" entry, which is looked up
 * per platform type code.
 */
package app.base.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Reads the platform names table (GlobalPlatform, as PlatformKeys does), keyed by platform type code.
 */
@ResourceFile(fileName = "ResGPlatform",folderName = "GlobalPlatform")
public class CountRes extends ResourceEntry {

    public CountRes(String key) {
        super(key);
    }

    public static final ResourceEntry countText = new CountRes("_name");
}
