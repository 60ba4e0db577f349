package module.app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Sync messages. SYNC_NEW_TRACKS_MESSAGE carries "{0}", the number of new packages.
 */
@ResourceFile(fileName = "ResAPPSync",folderName = "APPSync")
public class SyncKeys extends ResourceEntry {

    public SyncKeys(String key) {
        super(key);
    }

    public static final ResourceEntry SYNC_NEW_TRACKS_MESSAGE = new SyncKeys("__main_syncNewTracksMessage");
}
