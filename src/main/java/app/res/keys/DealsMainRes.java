/*
 * Label keys for the deals main page resource file named by the ResourceFile annotation. Keys
 * follow a double-underscore section_field pattern, which groups the labels into hotLink,
 * productCategory, recommendStores and tabBar sections.
 */
package app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

@ResourceFile(fileName = "ResV7APPDealsPMain",folderName = "V7APPDealsPMain")
public class DealsMainRes extends ResourceEntry {

    public DealsMainRes(String key) {
        super(key);
    }

    public static final ResourceEntry hotLinkDesc           = new DealsMainRes("__hotLink_desc");
    public static final ResourceEntry hotLinkTitle          = new DealsMainRes("__hotLink_title");
    public static final ResourceEntry productCategoryMore   = new DealsMainRes("__productCategory_more");
    public static final ResourceEntry recommendStoresTitle  = new DealsMainRes("__recommendStores_title");
    public static final ResourceEntry recommendStoresViewAll= new DealsMainRes("__recommendStores_viewAll");
    /**
     * The four tabBar keys form one section. Each field name is the key's section and field in
     * camel case, but renaming a constant does not change the key string that it wraps.
     */
    public static final ResourceEntry tabBarNewProducts     = new DealsMainRes("__tabBar_newProducts");
    public static final ResourceEntry tabBarProductsEditor  = new DealsMainRes("__tabBar_productsEditor");
    public static final ResourceEntry tabBarProductsHot     = new DealsMainRes("__tabBar_productsHot");
    public static final ResourceEntry tabBarRecommendProducts=new DealsMainRes("__tabBar_recommendProducts");
}
