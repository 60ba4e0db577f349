/*
 * Declares the single key of the payment result message, read from the table the annotation names.
 */
package app.common.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Payment result message.
 */
@ResourceFile(fileName = "ResV7APPUserPPaySuccess",folderName = "V7APPUserPPaySuccess")
public class PayResultTexts extends ResourceEntry {

    public PayResultTexts(String key) {
        super(key);
    }

    public static final ResourceEntry paySuccess = new PayResultTexts("__main_paySuccess");
}
