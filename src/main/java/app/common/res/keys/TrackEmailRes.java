/*
 * Declares the label and hint keys of the account page's tracking-email row, both read from the
 * table the annotation names.
 */
package app.common.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Account page tracking-email row.
 */
@ResourceFile(fileName = "ResAPPTrackEmail",folderName = "APPTrackEmail")
public class TrackEmailRes extends ResourceEntry {

    public TrackEmailRes(String key) {
        super(key);
    }

    public static final ResourceEntry trackEmailLabel = new TrackEmailRes("__main_trackEmailLabel");
    public static final ResourceEntry trackEmailHint = new TrackEmailRes("__main_trackEmailHint");
}
