/*
 * Holds the "_name" field key of the page name table under the name dealsTabTitle; MainKeys
 * declares the same key on the same table.
 */
package app.core.resources.strings;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Reads the page name table (GlobalMenu, as ShortCodeRes does), keyed by two-digit code.
 */
@ResourceFile(fileName = "ResGMenu",folderName = "GlobalMenu")
public class DealsRes extends ResourceEntry {

    public DealsRes(String key) {
        super(key);
    }

    public static final ResourceEntry dealsTabTitle = new DealsRes("_name");
}
