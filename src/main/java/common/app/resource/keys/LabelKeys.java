/*
 * Holds one key, DEFAULT, for the default title entry in the resource file that the @ResourceFile
 * annotation names.
 */
package common.app.resource.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Carrier selection page title.
 */
@ResourceFile(fileName = "ResAPPCarrierSelectTitle",folderName = "APPCarrierSelectTitle")
public class LabelKeys extends ResourceEntry {

    public LabelKeys(String key) {
        super(key);
    }

    public static final ResourceEntry DEFAULT = new LabelKeys("__main_default");
}
