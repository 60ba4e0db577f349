/*
 * Keys for general error messages in the global error-other resource file. All of them are in the
 * __errorMsg_ section and cover network, unknown-host, load and level failures.
 */
package app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

@ResourceFile(fileName = "ResGErrorOther",folderName = "GlobalErrorOther")
public class ErrorOtherRes extends ResourceEntry{
    public ErrorOtherRes(String key) {
        super(key);
    }

    public static final ResourceEntry networkError = new ErrorOtherRes("__errorMsg_network");
    /**
     * A message key, unlike DialogRes.networkOtherError, which has the same field name but wraps a
     * button caption key.
     */
    public static final ResourceEntry networkOtherError = new ErrorOtherRes("__errorMsg_networkOther");
    public static final ResourceEntry otherError = new ErrorOtherRes("__errorMsg_other");
    public static final ResourceEntry unknownHostError = new ErrorOtherRes("__errorMsg_unknowHost");
    /**
     * Same key as networkError.
     */
    public static final ResourceEntry NETWORK_ERROR = new ErrorOtherRes("__errorMsg_network");
    public static final ResourceEntry loadFailed = new ErrorOtherRes("__errorMsg_loadFailed");
    /**
     * Shown when a tracking record carries an error level instead of results.
     */
    public static final ResourceEntry LEVEL_ERROR = new ErrorOtherRes("__errorMsg_level");
}
