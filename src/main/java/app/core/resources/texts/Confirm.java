/*
 * Holds the track edit confirmation keys for the table named by @ResourceFile: a notice for
 * archiving, and count texts for archive, activate and delete. archiveNotice is the only one of
 * them without a count.
 */
package app.core.resources.texts;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Track edit confirmations. The count texts carry "{0}", the number of selected items.
 */
@ResourceFile(fileName = "ResV7APPTrackPEditConfirm",folderName = "V7APPTrackPEditConfirm")
public class Confirm extends ResourceEntry {

    public Confirm(String key) {
        super(key);
    }

    public static final ResourceEntry archiveNotice = new Confirm("__main_archiveNotice");
    public static final ResourceEntry archiveCount = new Confirm("__main_archiveCount");
    public static final ResourceEntry activateCount = new Confirm("__main_activateCount");
    public static final ResourceEntry deleteCount = new Confirm("__main_deleteCount");
}
