/*
 * Declares the single entry historyTitle under the key "__main_historyTitle", located through the
 * file and folder names in the ResourceFile annotation.
 */
package app.lib.res.strings;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Deal search history title.
 */
@ResourceFile(fileName = "ResV7APPDealsPSearchHistory",folderName = "V7APPDealsPSearchHistory")
public class SearchStrings extends ResourceEntry {

    public SearchStrings(String key) {
        super(key);
    }

    public static final ResourceEntry historyTitle = new SearchStrings("__main_historyTitle");
}
