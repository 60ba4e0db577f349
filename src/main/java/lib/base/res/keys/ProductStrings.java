package lib.base.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Deal history dialog title.
 */
@ResourceFile(fileName = "ResV7APPDealsPHistory",folderName = "V7APPDealsPHistory")
public class ProductStrings extends ResourceEntry {

    public ProductStrings(String key) {
        super(key);
    }

    public static final ResourceEntry switch_country_title = new ProductStrings("__main_switch_country_title");
}
