/*
 * One fixed-text key, archivedTip, in the archived tracking table. The public constructor lets
 * callers build entries for other keys of that table.
 */
package app.core.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Shown when an archived tracking number is opened for details.
 */
@ResourceFile(fileName = "ResAPPTrackArchived",folderName = "APPTrackArchived")
public class ErrorRes extends ResourceEntry {

    public ErrorRes(String key) {
        super(key);
    }

    public static final ResourceEntry archivedTip = new ErrorRes("__main_archivedTip");
}
