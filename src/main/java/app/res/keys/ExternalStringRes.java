/*
 * No entries. The class exists so the GlobalExternalString table can be named by class, which is
 * how LanguageProvider keys and caches its tables.
 */
package app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Messages for codes of outside services (the store), keyed by code. Read only by StringResources,
 * through the _desc field of each item.
 */
@ResourceFile(fileName = "ResGExternalString",folderName = "GlobalExternalString")
public class ExternalStringRes extends ResourceEntry {

    public ExternalStringRes(String key) {
        super(key);
    }
}
