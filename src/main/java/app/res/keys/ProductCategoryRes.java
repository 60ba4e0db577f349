/*
 * A third holder over GlobalCategory, with only the _name field. LanguageProvider keeps one parsed
 * table per holder class, so this class has its own copy.
 */
package app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Reads the category table (GlobalCategory, as CategoryRes does), keyed by category code.
 */
@ResourceFile(fileName = "ResGCategory",folderName = "GlobalCategory")
public class ProductCategoryRes extends ResourceEntry {

    public ProductCategoryRes(String key) {
        super(key);
    }

    public static final ResourceEntry name = new ProductCategoryRes("_name");
}
