/*
 * Names one entry of the permission resource file, the message for a denied permission, which is
 * looked up through ResourceEntry.
 */
package common.app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Permission messages.
 */
@ResourceFile(fileName = "ResAPPPermission",folderName = "APPPermission")
public class PermissionRes extends ResourceEntry {

    public PermissionRes(String key) {
        super(key);
    }

    public static final ResourceEntry permissionDenied = new PermissionRes("__main_permissionDenied");
}
