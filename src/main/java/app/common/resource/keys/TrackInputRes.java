/*
 * Declares the single title key of the track input row, read from the table the annotation names.
 */
package app.common.resource.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Track input row title.
 */
@ResourceFile(fileName = "ResAPPTrackInput",folderName = "APPTrackInput")
public class TrackInputRes extends ResourceEntry {

    public TrackInputRes(String key) {
        super(key);
    }

    public static final ResourceEntry title = new TrackInputRes("__main_title");
}
