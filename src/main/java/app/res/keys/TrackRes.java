/*
 * Three keys of the ResAPPTrackRes table. removeMessage serves a single item and
 * batchRemoveMessage several; the count fills batchRemoveMessage's placeholder.
 */
package app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Track list texts. batchRemoveMessage carries "{0}", the number of selected items.
 */
@ResourceFile(fileName = "ResAPPTrackRes",folderName = "APPTrackRes")
public class TrackRes extends ResourceEntry {

    public TrackRes(String key) {
        super(key);
    }

    public static final ResourceEntry removeMessage = new TrackRes("__main_removeMessage");
    public static final ResourceEntry batchRemoveMessage = new TrackRes("__main_batchRemoveMessage");
    public static final ResourceEntry selectCategory = new TrackRes("__main_selectCategory");
}
