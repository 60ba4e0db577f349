/*
 * Holds the two tabbar label keys, deal and product, of the deals store detail resource file named
 * in the ResourceFile annotation.
 */
package app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

@ResourceFile(fileName = "ResV7APPDealsPStoreDetail",folderName = "V7APPDealsPStoreDetail")
public class DealsStoreDetailRes extends ResourceEntry {

    public DealsStoreDetailRes(String key) {
        super(key);
    }

    public static final ResourceEntry tabbarDeal =  new DealsStoreDetailRes("__tabbar_deal");
    public static final ResourceEntry tabbarProduct=new DealsStoreDetailRes("__tabbar_product");

}
