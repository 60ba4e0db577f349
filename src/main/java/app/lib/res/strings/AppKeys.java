/*
 * Declares one resource entry, clearHistoryMessage, under the key "__main_clearHistoryMessage" in
 * the file and folder the annotation names; the constructor only passes the key on to
 * ResourceEntry.
 */
package app.lib.res.strings;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Deal search history dialog.
 */
@ResourceFile(fileName = "ResV7APPDealsPSearchClear",folderName = "V7APPDealsPSearchClear")
public class AppKeys extends ResourceEntry {

    public AppKeys(String key) {
        super(key);
    }

    public static final ResourceEntry clearHistoryMessage = new AppKeys("__main_clearHistoryMessage");
}
