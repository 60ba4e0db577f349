/*
 * Holds one key of the ResAPPTranslateNotice table as a static NoticeKeys entry, so the entry
 * carries this class's annotation.
 */
package app.main.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Translation notices.
 */
@ResourceFile(fileName = "ResAPPTranslateNotice",folderName = "APPTranslateNotice")
public class NoticeKeys extends ResourceEntry {

    public NoticeKeys(String key) {
        super(key);
    }

    public static final ResourceEntry TRANSLATE_BLOCKED = new NoticeKeys("__main_translateBlocked");
}
