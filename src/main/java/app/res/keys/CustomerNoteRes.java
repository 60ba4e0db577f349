/*
 * Declares no entries. The class only binds the GlobalCustomerNote table through @ResourceFile, so
 * callers name that table by passing this class to LanguageProvider.
 */
package app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Customer note messages, keyed by code. Read only by StringResources, through the _desc field of
 * each item.
 */
@ResourceFile(fileName = "ResGCustomerNote",folderName = "GlobalCustomerNote")
public class CustomerNoteRes extends ResourceEntry {

    public CustomerNoteRes(String key) {
        super(key);
    }
}
