/*
 * Six fixed-text keys of the tracking-email page: the app bar and page titles, a count template,
 * the delete and empty messages, and a help URL. All are static entries built once with the
 * __main_ prefix.
 */
package app.core.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Tracking-email page texts.
 */
@ResourceFile(fileName = "ResV7APPUserPTrackEmail",folderName = "V7APPUserPTrackEmail")
public class UiStrings extends ResourceEntry {

    public UiStrings(String key) {
        super(key);
    }

    public static final ResourceEntry appBarTitle = new UiStrings("__main_appBarTitle");
    public static final ResourceEntry countTemplate = new UiStrings("__main_countTemplate");
    public static final ResourceEntry deleteMessage = new UiStrings("__main_deleteMessage");
    public static final ResourceEntry emptyMessage = new UiStrings("__main_emptyMessage");
    public static final ResourceEntry helpUrl = new UiStrings("__main_helpUrl");
    public static final ResourceEntry pageTitle = new UiStrings("__main_pageTitle");
}
