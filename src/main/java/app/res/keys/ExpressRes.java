/*
 * Field keys for single express entries in the global express resource file: group, icon
 * background colour, order, URL and name, each wrapped as an ExpressRes.
 */
package app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

@ResourceFile(fileName = "ResGExpress",folderName = "GlobalExpress")
public class ExpressRes extends ResourceEntry {

    public ExpressRes(String key) {
        super(key);
    }

    public static final ResourceEntry expressGroup = new ExpressRes("_expressGroup");
    public static final ResourceEntry iconBgColor =  new ExpressRes("_iconBgColor");
    public static final ResourceEntry order =        new ExpressRes("_order");
    public static final ResourceEntry url =          new ExpressRes("_url");
    public static final ResourceEntry name =          new ExpressRes("_name");
}
