/*
 * Single key, partnerTitle, of the ResV7APPDealsPLink table. As with the other holders, the table
 * is found through this class's @ResourceFile annotation.
 */
package app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Deals home partner tab.
 */
@ResourceFile(fileName = "ResV7APPDealsPLink",folderName = "V7APPDealsPLink")
public class DealsLinkRes extends ResourceEntry {

    public DealsLinkRes(String key) {
        super(key);
    }

    public static final ResourceEntry partnerTitle = new DealsLinkRes("__main_partnerTitle");
}
