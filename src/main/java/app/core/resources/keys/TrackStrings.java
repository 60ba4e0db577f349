/*
 * Holds the track input page keys for the table named by @ResourceFile; callers must fill the
 * "{0}" in hintTemplate and batchTitle with the per-entry limit before showing them.
 */
package app.core.resources.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Track input page texts. hintTemplate and batchTitle carry "{0}", the most numbers per entry.
 */
@ResourceFile(fileName = "ResV7APPTrackPInput",folderName = "V7APPTrackPInput")
public class TrackStrings extends ResourceEntry {

    public TrackStrings(String key) {
        super(key);
    }

    public static final ResourceEntry hintTemplate = new TrackStrings("__main_hintTemplate");
    public static final ResourceEntry secondaryHint = new TrackStrings("__main_secondaryHint");
    public static final ResourceEntry batchTitle = new TrackStrings("__main_batchTitle");
}
