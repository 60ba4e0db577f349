package lib.core.res.strings;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Home screen widget texts. EMPTY_LIST_TIP carries "{0}", the number of packages.
 */
@ResourceFile(fileName = "ResAPPWidget",folderName = "APPWidget")
public class UiTexts extends ResourceEntry {

    public UiTexts(String key) {
        super(key);
    }

    public static final ResourceEntry EMPTY_LIST_TIP = new UiTexts("__main_emptyListTip");
}
