/*
 * Field keys of the GlobalISSummary folder's resource file: icon background colour, name and tips,
 * each wrapped as an IssSummaryRes.
 */
package app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

@ResourceFile(fileName = "ResGISSummary",folderName = "GlobalISSummary")
public class IssSummaryRes extends ResourceEntry {

    public IssSummaryRes(String key) {
        super(key);
    }
    public static final ResourceEntry iconBgColor = new IssSummaryRes("_iconBgColor");
    public static final ResourceEntry name = new IssSummaryRes("_name");
    public static final ResourceEntry tips = new IssSummaryRes("_tips");

}
