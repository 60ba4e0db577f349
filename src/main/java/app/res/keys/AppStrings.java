/*
 * Declares the keys of the ResV7APPDealsPCommon table in folder V7APPDealsPCommon. Each constant
 * pairs this holder class with a key string passed to the ResourceEntry constructor.
 * LanguageProvider.getResource finds a table by the entry's class, so every constant here reads
 * the same table, and that table is parsed once per language.
 */
package app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Deals texts shared by several deal pages: search tabs and titles, units and dialogs.
 */
@ResourceFile(fileName = "ResV7APPDealsPCommon",folderName = "V7APPDealsPCommon")
public class AppStrings extends ResourceEntry {

    /**
     * Public, so a caller can build an entry for a key of this table that has no constant below.
     * The key string goes to ResourceEntry as given.
     */
    public AppStrings(String key) {
        super(key);
    }

    public static final ResourceEntry access_history = new AppStrings("__main_access_history");
    public static final ResourceEntry dealsTab = new AppStrings("__main_dealsTab");
    public static final ResourceEntry dialogTitle = new AppStrings("__main_dialogTitle");
    public static final ResourceEntry expiryDaysText = new AppStrings("__main_expiryDaysText");
    public static final ResourceEntry hotSearchTitle = new AppStrings("__main_hotSearchTitle");
    public static final ResourceEntry merchantTab = new AppStrings("__main_merchantTab");
    public static final ResourceEntry priceLabel = new AppStrings("__main_priceLabel");
    public static final ResourceEntry productTab = new AppStrings("__main_productTab");
    public static final ResourceEntry promptTitle = new AppStrings("__main_promptTitle");
    public static final ResourceEntry quantityUnit = new AppStrings("__main_quantityUnit");
    public static final ResourceEntry remove_confirm_message = new AppStrings("__main_remove_confirm_message");
    public static final ResourceEntry searchLinksTitle = new AppStrings("__main_searchLinksTitle");
    public static final ResourceEntry searchMerchantsTitle = new AppStrings("__main_searchMerchantsTitle");
    public static final ResourceEntry searchProductsTitle = new AppStrings("__main_searchProductsTitle");
    /**
     * Uses the same key string as ErrorStrings.shareSubject but reads a different table, because
     * LanguageProvider picks the table from the entry's class, not from its key.
     */
    public static final ResourceEntry shareSubject = new AppStrings("__main_shareSubject");
    public static final ResourceEntry valueUnit = new AppStrings("__main_valueUnit");
    public static final ResourceEntry adSubtitle = new AppStrings("__main_adSubtitle");
    public static final ResourceEntry headerActionLabel = new AppStrings("__main_headerActionLabel");
    public static final ResourceEntry headerSuffix = new AppStrings("__main_headerSuffix");
}
