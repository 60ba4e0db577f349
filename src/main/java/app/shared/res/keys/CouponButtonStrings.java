/*
 * Declares the two button-text keys of the deal store card, one for offers with a code and one
 * without, both read from the file named in the annotation.
 */
package app.shared.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Deal store card buttons.
 */
@ResourceFile(fileName = "ResV7APPDealsPStoreCard",folderName = "V7APPDealsPStoreCard")
public class CouponButtonStrings extends ResourceEntry {

    public CouponButtonStrings(String key) {
        super(key);
    }

    public static final ResourceEntry withoutCode = new CouponButtonStrings("__main_withoutCode");
    public static final ResourceEntry withCode = new CouponButtonStrings("__main_withCode");
}
