/*
 * Holds the scan menu keys for the table named by @ResourceFile; both constants are created once,
 * when the class loads, and share that table.
 */
package app.core.res.text;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Scan menu texts.
 */
@ResourceFile(fileName = "ResAPPScanMenu",folderName = "APPScanMenu")
public class MenuStrings extends ResourceEntry {

    public MenuStrings(String key) {
        super(key);
    }

    public static final ResourceEntry scanMenuTitle = new MenuStrings("__main_scanMenuTitle");
    public static final ResourceEntry scanTitle = new MenuStrings("__main_scanTitle");
}
