/*
 * Declares the emailInput key of the ResAPPPageTitles table as a PageTitles entry, so it carries
 * this class's @ResourceFile annotation.
 */
package app.lib.resource.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Page titles.
 */
@ResourceFile(fileName = "ResAPPPageTitles",folderName = "APPPageTitles")
public class PageTitles extends ResourceEntry {

    public PageTitles(String key) {
        super(key);
    }

    public static final ResourceEntry emailInput = new PageTitles("__main_emailInput");
}
