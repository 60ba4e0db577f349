/*
 * Field keys of the global error-code resource file: an action type and a description for each
 * code. They use the single-underscore form, as the country, express and language keys do.
 */
package app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

@ResourceFile(fileName = "ResGErrorCode",folderName = "GlobalErrorCode")
public class ErrorCodeRes extends ResourceEntry {

    public ErrorCodeRes(String key) {
        super(key);
    }

    public static final ResourceEntry actionType =  new ErrorCodeRes("_actionType");
    public static final ResourceEntry desc =        new ErrorCodeRes("_desc");
    /**
     * Same key as desc.
     */
    public static final ResourceEntry codeMessages = new ErrorCodeRes("_desc");

}
