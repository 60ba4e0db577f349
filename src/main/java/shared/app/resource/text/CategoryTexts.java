/*
 * Holds a single ResourceEntry constant, made at class load with the "_name" key, reading the file
 * and folder that its @ResourceFile annotation names.
 */
package shared.app.resource.text;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Reads the category table (GlobalCategory, as CategoryRes does), keyed by category code.
 */
@ResourceFile(fileName = "ResGCategory",folderName = "GlobalCategory")
public class CategoryTexts extends ResourceEntry {

    public CategoryTexts(String key) {
        super(key);
    }

    public static final ResourceEntry versionFormat = new CategoryTexts("_name");
}
