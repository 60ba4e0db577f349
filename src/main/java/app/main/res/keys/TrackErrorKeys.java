/*
 * Three keys of the ResAPPTrackError table. The constants are upper case, while the keys keep the
 * "__main_" plus camel case form; for example, TRACK_DELETED reads "__main_trackDeleted".
 */
package app.main.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Messages of the track result page about deleted numbers and translation.
 */
@ResourceFile(fileName = "ResAPPTrackError",folderName = "APPTrackError")
public class TrackErrorKeys extends ResourceEntry {

    public TrackErrorKeys(String key) {
        super(key);
    }

    public static final ResourceEntry TRACK_DELETED = new TrackErrorKeys("__main_trackDeleted");
    public static final ResourceEntry TRANSLATE_LIMIT = new TrackErrorKeys("__main_translateLimit");
    public static final ResourceEntry TRANSLATE_FAILED = new TrackErrorKeys("__main_translateFailed");
}
