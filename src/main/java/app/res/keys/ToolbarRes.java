/*
 * Two keys of the ResAPPToolbar table: TITLE reads __main_title and navigationIcon reads
 * __main_navigationIcon. Both are texts in the current language.
 */
package app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Toolbar texts of the track result and deals pages.
 */
@ResourceFile(fileName = "ResAPPToolbar",folderName = "APPToolbar")
public class ToolbarRes extends ResourceEntry {

    public ToolbarRes(String key) {
        super(key);
    }

    public static final ResourceEntry TITLE = new ToolbarRes("__main_title");
    public static final ResourceEntry navigationIcon = new ToolbarRes("__main_navigationIcon");
}
