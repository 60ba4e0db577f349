/*
 * Declares the two keys of the result header table the annotation names: the header subtitle and
 * the limit tip.
 */
package app.base.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Track result header texts.
 */
@ResourceFile(fileName = "ResV7APPTrackPResultHeader",folderName = "V7APPTrackPResultHeader")
public class OptionRes extends ResourceEntry {

    public OptionRes(String key) {
        super(key);
    }

    public static final ResourceEntry HEADER_SUBTITLE = new OptionRes("__main_headerSubtitle");
    public static final ResourceEntry LIMIT_TIP = new OptionRes("__main_limitTip");
}
