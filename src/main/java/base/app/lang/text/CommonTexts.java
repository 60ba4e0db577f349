/*
 * Each constant is an entry of the resource file named in the annotation, identified by its key;
 * the class supplies only the file and the keys.
 */
package base.app.lang.text;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Texts of the track search results and of the track edit dialogs.
 */
@ResourceFile(fileName = "ResAPPCommonTexts",folderName = "APPCommonTexts")
public class CommonTexts extends ResourceEntry {

    /**
     * The constructor is public, so entries of the same file can also be made from keys outside
     * this list.
     */
    public CommonTexts(String key) {
        super(key);
    }

    public static final ResourceEntry addButton = new CommonTexts("__main_addButton");
    public static final ResourceEntry dialogTitle = new CommonTexts("__main_dialogTitle");
    public static final ResourceEntry searchResultSubtitle = new CommonTexts("__main_searchResultSubtitle");
    public static final ResourceEntry searchResultTitle = new CommonTexts("__main_searchResultTitle");
}
