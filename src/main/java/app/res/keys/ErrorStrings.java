/*
 * Keys of the ResAPPMessage table in folder APPMessage, one constant per text, all with the
 * __main_ prefix. LanguageProvider chooses the language file per table, not per key: it reads
 * Resource/APPMessage/ResAPPMessage.<lang>.json when that file opens, and the default-language
 * file otherwise. Keep new keys in this class only if their texts belong in that file.
 */
package app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Messages and prompts shown in toasts and dialogs: sharing, mail, browser and update texts.
 */
@ResourceFile(fileName = "ResAPPMessage",folderName = "APPMessage")
public class ErrorStrings extends ResourceEntry {

    public ErrorStrings(String key) {
        super(key);
    }

    /**
     * browserNotFound and noBrowser are separate keys, and so are noActivityFound and noAppFound.
     * Each pair can hold different texts, and editing one text leaves the other unchanged.
     */
    public static final ResourceEntry browserNotFound = new ErrorStrings("__main_browserNotFound");
    public static final ResourceEntry carrierJumpMessage = new ErrorStrings("__main_carrierJumpMessage");
    public static final ResourceEntry checkUpdateTitle = new ErrorStrings("__main_checkUpdateTitle");
    public static final ResourceEntry confirmMessage = new ErrorStrings("__main_confirmMessage");
    public static final ResourceEntry discardMessage = new ErrorStrings("__main_discardMessage");
    public static final ResourceEntry failureHint = new ErrorStrings("__main_failureHint");
    public static final ResourceEntry noActivityFound = new ErrorStrings("__main_noActivityFound");
    public static final ResourceEntry noAppFound = new ErrorStrings("__main_noAppFound");
    public static final ResourceEntry noBrowser = new ErrorStrings("__main_noBrowser");
    public static final ResourceEntry openFailed = new ErrorStrings("__main_openFailed");
    public static final ResourceEntry purchasingHint = new ErrorStrings("__main_purchasingHint");
    public static final ResourceEntry pushNotAllowed = new ErrorStrings("__main_pushNotAllowed");
    public static final ResourceEntry selectTrackFirst = new ErrorStrings("__main_selectTrackFirst");
    public static final ResourceEntry sendMailFailed = new ErrorStrings("__main_sendMailFailed");
    public static final ResourceEntry shareFailed = new ErrorStrings("__main_shareFailed");
    /**
     * Same key string as AppStrings.shareSubject but a separate text, because each holder class
     * reads its own table.
     */
    public static final ResourceEntry shareSubject = new ErrorStrings("__main_shareSubject");
    public static final ResourceEntry shareText = new ErrorStrings("__main_shareText");
    public static final ResourceEntry shareTitle = new ErrorStrings("__main_shareTitle");
    public static final ResourceEntry tapTargetDescription = new ErrorStrings("__main_tapTargetDescription");
}
