/*
 * Three fixed-text keys of the linked accounts table, for the loading text, the unbind message and
 * the confirm text. Each is a static entry created once when the class loads.
 */
package app.core.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Linked accounts page texts.
 */
@ResourceFile(fileName = "ResV7APPUserPSocial",folderName = "V7APPUserPSocial")
public class Messages extends ResourceEntry {

    public Messages(String key) {
        super(key);
    }

    public static final ResourceEntry loadingMessage = new Messages("__main_loadingMessage");
    public static final ResourceEntry unbindMessage = new Messages("__main_unbindMessage");
    public static final ResourceEntry confirmText = new Messages("__main_confirmText");
}
