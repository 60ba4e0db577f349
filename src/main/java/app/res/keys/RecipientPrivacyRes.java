/*
 * Declares no entries. It gives the GlobalRecipientPrivacy table a class of its own, which is how
 * LanguageProvider keys, caches and loads tables.
 */
package app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Recipient privacy messages, keyed by code. Read only by StringResources, through the _desc field
 * of each item.
 */
@ResourceFile(fileName = "ResGRecipientPrivacy",folderName = "GlobalRecipientPrivacy")
public class RecipientPrivacyRes extends ResourceEntry {

    public RecipientPrivacyRes(String key) {
        super(key);
    }
}
