/*
 * Declares one entry whose key, "_desc", lacks the "__main_" prefix used by the other key classes
 * here.
 */
package app.track.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Reads the error code table (GlobalErrorCode, as ErrorCodeRes does), keyed by code.
 */
@ResourceFile(fileName = "ResGErrorCode",folderName = "GlobalErrorCode")
public class TipsRes extends ResourceEntry {

    public TipsRes(String key) {
        super(key);
    }

    public static final ResourceEntry tips = new TipsRes("_desc");
}
