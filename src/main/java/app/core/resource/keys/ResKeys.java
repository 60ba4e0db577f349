/*
 * Holds the deal list keys for the table named by @ResourceFile: the search text and the
 * noMoreItems text, created once when the class loads.
 */
package app.core.resource.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Deal list texts.
 */
@ResourceFile(fileName = "ResV7APPDealsPList",folderName = "V7APPDealsPList")
public class ResKeys extends ResourceEntry {

    public ResKeys(String key) {
        super(key);
    }

    public static final ResourceEntry Search = new ResKeys("__main_Search");
    public static final ResourceEntry noMoreItems = new ResKeys("__main_noMoreItems");
}
