package lib.core.res.strings;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Errors of the tracking number input dialog.
 */
@ResourceFile(fileName = "ResAPPInputError",folderName = "APPInputError")
public class InputErrorRes extends ResourceEntry {

    public InputErrorRes(String key) {
        super(key);
    }

    public static final ResourceEntry invalidInput = new InputErrorRes("__main_invalidInput");
    public static final ResourceEntry tooLong = new InputErrorRes("__main_tooLong");
}
