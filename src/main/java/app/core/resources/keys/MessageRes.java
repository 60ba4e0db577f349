/*
 * Holds the message center keys for the table named by @ResourceFile: the emptyDate, markAsRead,
 * subtitle and messageText texts, each created once when the class loads.
 */
package app.core.resources.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Message center texts.
 */
@ResourceFile(fileName = "ResV7APPMsgPMain",folderName = "V7APPMsgPMain")
public class MessageRes extends ResourceEntry {

    public MessageRes(String key) {
        super(key);
    }

    public static final ResourceEntry emptyDate = new MessageRes("__main_emptyDate");
    public static final ResourceEntry markAsRead = new MessageRes("__main_markAsRead");
    public static final ResourceEntry subtitle = new MessageRes("__main_subtitle");
    public static final ResourceEntry messageText = new MessageRes("__main_messageText");
}
