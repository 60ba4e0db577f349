/*
 * Declares the plan and price label keys of the payment result dialog, both read from the table
 * the annotation names.
 */
package app.common.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Payment result dialog labels.
 */
@ResourceFile(fileName = "ResV7APPUserPPayResult",folderName = "V7APPUserPPayResult")
public class PayDialogTexts extends ResourceEntry {

    public PayDialogTexts(String key) {
        super(key);
    }

    public static final ResourceEntry planLabel = new PayDialogTexts("__main_planLabel");
    public static final ResourceEntry priceLabel = new PayDialogTexts("__main_priceLabel");
}
