/*
 * messagesTitle reads the _name column of the page name table. Which page name it yields depends
 * on the two-digit code used in the lookup.
 */
package app.core.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Reads the page name table (GlobalMenu, as ShortCodeRes does), keyed by two-digit code.
 */
@ResourceFile(fileName = "ResGMenu",folderName = "GlobalMenu")
public class MessageTexts extends ResourceEntry {

    public MessageTexts(String key) {
        super(key);
    }

    public static final ResourceEntry messagesTitle = new MessageTexts("_name");
}
