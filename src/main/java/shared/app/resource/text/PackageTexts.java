/*
 * Holds two ResourceEntry constants over the file its @ResourceFile annotation names, built with
 * the "_name" and "_detail" keys; both are created once, when the class loads.
 */
package shared.app.resource.text;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Reads the package status table (GlobalStatus, as StatusRes does), keyed by two-digit code.
 */
@ResourceFile(fileName = "ResGStatus",folderName = "GlobalStatus")
public class PackageTexts extends ResourceEntry {

    public PackageTexts(String key) {
        super(key);
    }

    public static final ResourceEntry stateName = new PackageTexts("_name");
    public static final ResourceEntry stateDetail = new PackageTexts("_detail");
}
