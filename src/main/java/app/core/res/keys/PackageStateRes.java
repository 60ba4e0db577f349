/*
 * One field key, name, for the status name column of the package status table. The row comes from
 * the status code used in the lookup.
 */
package app.core.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Reads the package status table (GlobalStatus, as StatusRes does), keyed by two-digit code.
 */
@ResourceFile(fileName = "ResGStatus",folderName = "GlobalStatus")
public class PackageStateRes extends ResourceEntry {

    public PackageStateRes(String key) {
        super(key);
    }

    public static final ResourceEntry name = new PackageStateRes("_name");
}
