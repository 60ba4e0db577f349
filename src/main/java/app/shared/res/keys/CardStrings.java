/*
 * Declares the single key of the deal product card; the annotation ties it to the resource file
 * and folder it is read from.
 */
package app.shared.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Deal product card button.
 */
@ResourceFile(fileName = "ResV7APPDealsPProductCard",folderName = "V7APPDealsPProductCard")
public class CardStrings extends ResourceEntry {

    public CardStrings(String key) {
        super(key);
    }

    public static final ResourceEntry buttonText = new CardStrings("__main_buttonText");
}
