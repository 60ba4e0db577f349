/*
 * Holds the generic error key of its own table and, as codes, the very entry ErrorCodeRes.desc, so
 * code lookups go to the error code table rather than this class's table.
 */
package app.core.resources.texts;

import app.res.keys.ErrorCodeRes;
import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Error texts of the track pages. codes reads the error code table, keyed by code.
 */
@ResourceFile(fileName = "ResAPPErrorTexts",folderName = "APPErrorTexts")
public class ErrorTexts extends ResourceEntry {

    public ErrorTexts(String key) {
        super(key);
    }

    public static final ResourceEntry generic = new ErrorTexts("__main_generic");
    public static final ResourceEntry codes = ErrorCodeRes.desc;
}
