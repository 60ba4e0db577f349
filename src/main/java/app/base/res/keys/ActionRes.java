/*
 * Declares keys into the dialog table the annotation names; the one static entry reads the refresh
 * button label.
 */
package app.base.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Reads the dialog table (GlobalDialog, as DialogRes does).
 */
@ResourceFile(fileName = "ResGDialog",folderName = "GlobalDialog")
public class ActionRes extends ResourceEntry {

    public ActionRes(String key) {
        super(key);
    }

    public static final ResourceEntry buttonRefresh = new ActionRes("__button_refresh");
}
