/*
 * Declares the track result sharing entries: a header, a subject and a failure text. Each is a
 * ResourceEntry keyed by a "__main_" string in the annotated table.
 */
package core.app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Track result sharing texts.
 */
@ResourceFile(fileName = "ResV7APPTrackPResultShare",folderName = "V7APPTrackPResultShare")
public class ShareKeys extends ResourceEntry {

    public ShareKeys(String key) {
        super(key);
    }

    public static final ResourceEntry shareHeader = new ShareKeys("__main_shareHeader");
    public static final ResourceEntry shareSubject = new ShareKeys("__main_shareSubject");
    public static final ResourceEntry shareFailed = new ShareKeys("__main_shareFailed");
}
