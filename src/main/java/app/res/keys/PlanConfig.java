/*
 * Two fields per plan line: _content holds the text and _titleFlag tells headings apart. Which
 * rows get numbered depends on the order in which the table returns its rows.
 */
package app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Plan description lines. Rows with _titleFlag "1" are headings; the rows after one are numbered.
 */
@ResourceFile(fileName = "ResGPlanDescription",folderName = "GlobalPlanDescription")
public class PlanConfig extends ResourceEntry {

    public PlanConfig(String key) {
        super(key);
    }

    public static final ResourceEntry content = new PlanConfig("_content");
    public static final ResourceEntry titleFlag = new PlanConfig("_titleFlag");
}
