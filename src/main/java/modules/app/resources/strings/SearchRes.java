package modules.app.resources.strings;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Store list search hint.
 */
@ResourceFile(fileName = "ResV7APPDealsPStoreList",folderName = "V7APPDealsPStoreList")
public class SearchRes extends ResourceEntry {

    public SearchRes(String key) {
        super(key);
    }

    public static final ResourceEntry searchHint = new SearchRes("__main_searchHint");
}
