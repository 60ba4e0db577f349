/*
 * Holds one field key of the error code table; unlike the __main_ keys elsewhere, "_desc" names a
 * field that is read for each error code.
 */
package app.core.res.text;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Reads the error code table (GlobalErrorCode, as ErrorCodeRes does), keyed by code.
 */
@ResourceFile(fileName = "ResGErrorCode",folderName = "GlobalErrorCode")
public class MessageStrings extends ResourceEntry {

    public MessageStrings(String key) {
        super(key);
    }

    public static final ResourceEntry trackLimitMessage = new MessageStrings("_desc");
}
