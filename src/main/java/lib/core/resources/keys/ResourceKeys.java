package lib.core.resources.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Reads the page name table (GlobalMenu, as ShortCodeRes does), keyed by two-digit code.
 */
@ResourceFile(fileName = "ResGMenu",folderName = "GlobalMenu")
public class ResourceKeys extends ResourceEntry {

    public ResourceKeys(String key) {
        super(key);
    }

    public static final ResourceEntry PAGE_TITLES = new ResourceKeys("_name");
}
