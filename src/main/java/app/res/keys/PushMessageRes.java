/*
 * No entries. The class only binds the GlobalPushMessage table through @ResourceFile so
 * LanguageProvider can load it by class.
 */
package app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Push message texts, keyed by code. Read only by StringResources, through the _desc field of each
 * item.
 */
@ResourceFile(fileName = "ResGPushMessage",folderName = "GlobalPushMessage")
public class PushMessageRes extends ResourceEntry {

    public PushMessageRes(String key) {
        super(key);
    }
}
