/*
 * Holds one ResourceEntry constant, built once at class load with the "__main_message" key, over
 * the file its @ResourceFile annotation names.
 */
package shared.core.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Settings page confirmation.
 */
@ResourceFile(fileName = "ResV7APPUserPSetting",folderName = "V7APPUserPSetting")
public class ConfirmRes extends ResourceEntry {

    public ConfirmRes(String key) {
        super(key);
    }

    public static final ResourceEntry message = new ConfirmRes("__main_message");
}
