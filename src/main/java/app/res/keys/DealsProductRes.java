/*
 * Holds the one all-category label key of the deals product resource file named by the
 * ResourceFile annotation.
 */
package app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

@ResourceFile(fileName = "ResV7APPDealsPProduct",folderName = "V7APPDealsPProduct")
public class DealsProductRes extends ResourceEntry {

    public DealsProductRes(String key) {
        super(key);
    }

    public static final ResourceEntry allCategory = new DealsProductRes("__main_allCategory");
}
