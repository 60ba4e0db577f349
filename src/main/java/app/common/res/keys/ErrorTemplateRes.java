/*
 * Declares one key of the error code table; limitExceeded reads the "_desc" entry of a code, not
 * its name.
 */
package app.common.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Reads the error code table (GlobalErrorCode, as ErrorCodeRes does), keyed by code.
 */
@ResourceFile(fileName = "ResGErrorCode",folderName = "GlobalErrorCode")
public class ErrorTemplateRes extends ResourceEntry {

    public ErrorTemplateRes(String key) {
        super(key);
    }

    public static final ResourceEntry limitExceeded = new ErrorTemplateRes("_desc");
}
