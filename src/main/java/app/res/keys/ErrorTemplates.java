/*
 * Three names for one field. byCode, codeMessage and errorTemplate all carry the key _desc, so any
 * of them returns the same message for a given code; they differ only in the name used at the call
 * site.
 */
package app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Messages for the account error codes, keyed by code (e.g. "-10010101"). StringResources reads
 * their _desc too. Some carry "{0}".
 */
@ResourceFile(fileName = "ResGErrorTemplate",folderName = "GlobalErrorTemplate")
public class ErrorTemplates extends ResourceEntry {

    public ErrorTemplates(String key) {
        super(key);
    }

    public static final ResourceEntry byCode = new ErrorTemplates("_desc");
    public static final ResourceEntry codeMessage = new ErrorTemplates("_desc");
    public static final ResourceEntry errorTemplate = new ErrorTemplates("_desc");
}
