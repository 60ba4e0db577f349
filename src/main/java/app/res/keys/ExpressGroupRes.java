/*
 * Field keys for express groups in the global express-group resource file: display order, URL
 * path, navigation title and three SEO fields for description, keywords and title.
 */
package app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

@ResourceFile(fileName = "ResGExpressGroup",folderName = "GlobalExpressGroup")
public class ExpressGroupRes extends ResourceEntry {

    public ExpressGroupRes(String key) {
        super(key);
    }

    /**
     * ExpressRes and LanguageRes also use the _order key string. Each class's annotation ties it
     * to that class's own file.
     */
    public static final ResourceEntry order =           new ExpressGroupRes("_order");
    public static final ResourceEntry urlPath =         new ExpressGroupRes("_urlPath");
    public static final ResourceEntry navTitle =        new ExpressGroupRes("_navTitle");
    public static final ResourceEntry seoDesc =         new ExpressGroupRes("_seoDesc");
    public static final ResourceEntry seoKeyword =      new ExpressGroupRes("_seoKeyword");
    public static final ResourceEntry seoTitle =        new ExpressGroupRes("_seoTitle");

}
