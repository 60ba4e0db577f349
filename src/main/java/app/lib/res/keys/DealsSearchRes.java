/*
 * Declares one resource entry, hint, with the key "__main_hint", read from the file and folder
 * named in the ResourceFile annotation.
 */
package app.lib.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Product list search hint.
 */
@ResourceFile(fileName = "ResV7APPDealsPProductSearch",folderName = "V7APPDealsPProductSearch")
public class DealsSearchRes extends ResourceEntry {

    public DealsSearchRes(String key) {
        super(key);
    }

    public static final ResourceEntry hint = new DealsSearchRes("__main_hint");
}
