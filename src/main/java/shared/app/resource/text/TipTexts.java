/*
 * Holds four ResourceEntry constants over the file and folder its @ResourceFile annotation names:
 * a title and three tips, each built once at class load from its own "__main_" key.
 */
package shared.app.resource.text;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Track result tips when a number has no results.
 */
@ResourceFile(fileName = "ResAPPTipTexts",folderName = "APPTipTexts")
public class TipTexts extends ResourceEntry {

    public TipTexts(String key) {
        super(key);
    }

    public static final ResourceEntry tipsTitle = new TipTexts("__main_tipsTitle");
    public static final ResourceEntry tipOne = new TipTexts("__main_tipOne");
    public static final ResourceEntry tipTwo = new TipTexts("__main_tipTwo");
    public static final ResourceEntry tipThree = new TipTexts("__main_tipThree");
}
