/*
 * Declares the memo editor page's keys as static entries of the table the annotation names; all
 * share the "__main_" prefix, and their names mirror the memoTitle, subtitle, hint and description
 * variables of EditMemoBinding.
 */
package app.base.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Memo editor texts.
 */
@ResourceFile(fileName = "ResV7APPTrackPEditMemo",folderName = "V7APPTrackPEditMemo")
public class EditMemoRes extends ResourceEntry {

    public EditMemoRes(String key) {
        super(key);
    }

    public static final ResourceEntry title = new EditMemoRes("__main_title");
    public static final ResourceEntry subtitle = new EditMemoRes("__main_subtitle");
    public static final ResourceEntry hint = new EditMemoRes("__main_hint");
    public static final ResourceEntry description = new EditMemoRes("__main_description");
}
