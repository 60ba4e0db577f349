/*
 * Main-section label keys of the deals store resource file. Its __main_allCategory key repeats the
 * one in DealsProductRes, but the two stay separate because each class names a different file.
 */
package app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

@ResourceFile(fileName = "ResV7APPDealsPStore",folderName = "V7APPDealsPStore")
public class DealsStoreRes extends ResourceEntry {

    public DealsStoreRes(String key) {
        super(key);
    }

    public static final ResourceEntry mainAllCategory = new DealsStoreRes("__main_allCategory");
    public static final ResourceEntry mainRecommendStore = new DealsStoreRes("__main_recommendStore");
}
