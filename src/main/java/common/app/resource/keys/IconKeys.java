/*
 * Declares a single entry, group, under the key "_name" in the file and folder that the annotation
 * names.
 */
package common.app.resource.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Reads the page name table (GlobalMenu, as ShortCodeRes does), keyed by two-digit code.
 */
@ResourceFile(fileName = "ResGMenu",folderName = "GlobalMenu")
public class IconKeys extends ResourceEntry {

    public IconKeys(String key) {
        super(key);
    }

    public static final ResourceEntry group = new IconKeys("_name");
}
