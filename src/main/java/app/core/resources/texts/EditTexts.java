/*
 * Holds the track edit menu keys for the table named by @ResourceFile: the archive, activate and
 * delete actions, whose names match the count keys in Confirm, and the select-all and deselect-all
 * toggles.
 */
package app.core.resources.texts;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Track edit page menu texts.
 */
@ResourceFile(fileName = "ResV7APPTrackPEdit",folderName = "V7APPTrackPEdit")
public class EditTexts extends ResourceEntry {

    public EditTexts(String key) {
        super(key);
    }

    public static final ResourceEntry archive = new EditTexts("__main_archive");
    public static final ResourceEntry activate = new EditTexts("__main_activate");
    public static final ResourceEntry delete = new EditTexts("__main_delete");
    public static final ResourceEntry selectAll = new EditTexts("__main_selectAll");
    public static final ResourceEntry deselectAll = new EditTexts("__main_deselectAll");
}
