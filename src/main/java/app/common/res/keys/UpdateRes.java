/*
 * Declares the keys of the update dialog: two button labels and two messages, one for an update
 * that must be taken and one for a normal update. All of them read from the table the annotation
 * names.
 */
package app.common.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * App update dialog texts.
 */
@ResourceFile(fileName = "ResAPPUpdate",folderName = "APPUpdate")
public class UpdateRes extends ResourceEntry {

    public UpdateRes(String key) {
        super(key);
    }

    public static final ResourceEntry buttonLater = new UpdateRes("__main_buttonLater");
    public static final ResourceEntry buttonUpdate = new UpdateRes("__main_buttonUpdate");
    public static final ResourceEntry messageMustUpdate = new UpdateRes("__main_messageMustUpdate");
    public static final ResourceEntry messageNormal = new UpdateRes("__main_messageNormal");
}
