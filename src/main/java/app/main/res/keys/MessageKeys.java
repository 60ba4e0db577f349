/*
 * Three keys of the ResAPPMessageKeys table, each built as a MessageKeys so it carries this
 * class's annotation; confirmMessageWithCount is a separate row from confirmMessage.
 */
package app.main.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Track result messages. confirmMessageWithCount carries "{0}", the number of items.
 */
@ResourceFile(fileName = "ResAPPMessageKeys",folderName = "APPMessageKeys")
public class MessageKeys extends ResourceEntry {

    public MessageKeys(String key) {
        super(key);
    }

    public static final ResourceEntry MESSAGE = new MessageKeys("__main_message");
    public static final ResourceEntry confirmMessage = new MessageKeys("__main_confirmMessage");
    public static final ResourceEntry confirmMessageWithCount = new MessageKeys("__main_confirmMessageWithCount");
}
