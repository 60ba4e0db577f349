package lib.app.res.strings;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Deal favorites page texts.
 */
@ResourceFile(fileName = "ResV7APPDealsPMyFavorites",folderName = "V7APPDealsPMyFavorites")
public class FavoritesRes extends ResourceEntry {

    public FavoritesRes(String key) {
        super(key);
    }

    public static final ResourceEntry pageTitle = new FavoritesRes("__main_pageTitle");
    public static final ResourceEntry sectionTitle = new FavoritesRes("__main_sectionTitle");
}
