/*
 * One fixed-text key, detailLabel, for a row of the track result detail, built once as a static
 * entry of its table.
 */
package app.core.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Track result detail row.
 */
@ResourceFile(fileName = "ResAPPTrackDetail",folderName = "APPTrackDetail")
public class TrackDetailRes extends ResourceEntry {

    public TrackDetailRes(String key) {
        super(key);
    }

    public static final ResourceEntry detailLabel = new TrackDetailRes("__main_detailLabel");
}
