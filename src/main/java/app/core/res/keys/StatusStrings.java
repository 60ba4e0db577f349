/*
 * One fixed-text key, inactiveLabel, of the deal favorites table. It gives the label for an item's
 * inactive status.
 */
package app.core.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Deal favorites item status.
 */
@ResourceFile(fileName = "ResV7APPDealsPFavorites",folderName = "V7APPDealsPFavorites")
public class StatusStrings extends ResourceEntry {

    public StatusStrings(String key) {
        super(key);
    }

    public static final ResourceEntry inactiveLabel = new StatusStrings("__main_inactiveLabel");
}
