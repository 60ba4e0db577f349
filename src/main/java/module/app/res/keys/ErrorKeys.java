package module.app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Reads the error code table (GlobalErrorCode, as ErrorCodeRes does), keyed by code.
 */
@ResourceFile(fileName = "ResGErrorCode",folderName = "GlobalErrorCode")
public class ErrorKeys extends ResourceEntry {

    public ErrorKeys(String key) {
        super(key);
    }

    public static final ResourceEntry MESSAGES = new ErrorKeys("_desc");
}
