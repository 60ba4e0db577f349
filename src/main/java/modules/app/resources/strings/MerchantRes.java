package modules.app.resources.strings;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Reads the category table (GlobalCategory, as CategoryRes does), keyed by category code.
 */
@ResourceFile(fileName = "ResGCategory",folderName = "GlobalCategory")
public class MerchantRes extends ResourceEntry {

    public MerchantRes(String key) {
        super(key);
    }

    public static final ResourceEntry categoryNames = new MerchantRes("_name");
}
