/*
 * Ten keys of the ResV7APPUserPInformation table, each with the __main_ prefix. The class decides
 * the table and the key string picks the text. The class name does not match the table it reads,
 * so search by the folder name V7APPUserPInformation when tracing these texts.
 */
package app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Account page texts: field labels, hints and the email change messages.
 */
@ResourceFile(fileName = "ResV7APPUserPInformation",folderName = "V7APPUserPInformation")
public class MessageTemplates extends ResourceEntry {

    /**
     * Public, so a caller can build an entry for a key of this table that has no constant below.
     */
    public MessageTemplates(String key) {
        super(key);
    }

    public static final ResourceEntry changeNickname = new MessageTemplates("__main_changeNickname");
    public static final ResourceEntry codeHintText = new MessageTemplates("__main_codeHintText");
    public static final ResourceEntry countryLabel = new MessageTemplates("__main_countryLabel");
    /**
     * defaultNickname and fallbackName are distinct keys that can hold different texts.
     */
    public static final ResourceEntry defaultNickname = new MessageTemplates("__main_defaultNickname");
    public static final ResourceEntry emailError = new MessageTemplates("__main_emailError");
    public static final ResourceEntry fallbackName = new MessageTemplates("__main_fallbackName");
    public static final ResourceEntry newEmailHintText = new MessageTemplates("__main_newEmailHintText");
    public static final ResourceEntry newEmailMessage = new MessageTemplates("__main_newEmailMessage");
    public static final ResourceEntry nicknameLabel = new MessageTemplates("__main_nicknameLabel");
    public static final ResourceEntry processing = new MessageTemplates("__main_processing");
}
