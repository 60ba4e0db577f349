/*
 * Declares the four status line keys that the track list reads from the table the annotation
 * names: a general line, a line for a number without events, one for an unregistered number and
 * one with a title.
 */
package app.common.resource.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Status lines of the track list when a number has no usable result.
 */
@ResourceFile(fileName = "ResAPPTrackStatus",folderName = "APPTrackStatus")
public class TrackStatusRes extends ResourceEntry {

    public TrackStatusRes(String key) {
        super(key);
    }

    public static final ResourceEntry general = new TrackStatusRes("__main_general");
    public static final ResourceEntry noEvents = new TrackStatusRes("__main_noEvents");
    public static final ResourceEntry unregistered = new TrackStatusRes("__main_unregistered");
    public static final ResourceEntry titled = new TrackStatusRes("__main_titled");
}
