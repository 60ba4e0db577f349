/*
 * Declares the resource entries of the track result tip. Each constant hands its key string to
 * ResourceEntry, and the key is looked up in the table that the class annotation names.
 */
package core.app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * The track result tip: its title and message.
 */
@ResourceFile(fileName = "ResV7APPTrackPResultTip",folderName = "V7APPTrackPResultTip")
public class CommonKeys extends ResourceEntry {

    public CommonKeys(String key) {
        super(key);
    }

    public static final ResourceEntry title = new CommonKeys("__main_title");
    public static final ResourceEntry message = new CommonKeys("__main_message");
}
