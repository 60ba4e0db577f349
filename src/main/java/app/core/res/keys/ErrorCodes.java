/*
 * Holds one field key, message, for the description column of the error code table. The code
 * itself is supplied when looking it up.
 */
package app.core.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Reads the error code table (GlobalErrorCode, as ErrorCodeRes does), keyed by code.
 */
@ResourceFile(fileName = "ResGErrorCode",folderName = "GlobalErrorCode")
public class ErrorCodes extends ResourceEntry {

    public ErrorCodes(String key) {
        super(key);
    }

    public static final ResourceEntry message = new ErrorCodes("_desc");
}
