/*
 * Two fields of the status table: color reads _color and PACKAGE_STATUS reads _name. The color
 * text has no leading '#', so one must be added before Android's Color.parseColor can read it.
 */
package app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Package statuses, keyed by two-digit codes: name, detail and color (hex without "#").
 */
@ResourceFile(fileName = "ResGStatus",folderName = "GlobalStatus")
public class StatusRes extends ResourceEntry {

    public StatusRes(String key) {
        super(key);
    }

    public static final ResourceEntry color = new StatusRes("_color");
    public static final ResourceEntry PACKAGE_STATUS = new StatusRes("_name");
}
