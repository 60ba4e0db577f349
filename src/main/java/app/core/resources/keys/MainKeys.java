/*
 * Holds the "_name" field key of the page name table; the messageTitle entry reads it for each
 * two-digit page code, as DealsRes does.
 */
package app.core.resources.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Reads the page name table (GlobalMenu, as ShortCodeRes does), keyed by two-digit code.
 */
@ResourceFile(fileName = "ResGMenu",folderName = "GlobalMenu")
public class MainKeys extends ResourceEntry {

    public MainKeys(String key) {
        super(key);
    }

    public static final ResourceEntry messageTitle = new MainKeys("_name");
}
