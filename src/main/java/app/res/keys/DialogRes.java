/*
 * Keys for shared dialog labels in the global dialog resource file: button captions under the
 * __button_ section and titles under __title_. Each constant wraps one key string, and several
 * constants can wrap the same string, so the key string, not the field, decides which text
 * appears.
 */
package app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

@ResourceFile(fileName = "ResGDialog",folderName = "GlobalDialog")
public class DialogRes extends ResourceEntry {

    public DialogRes(String key) {
        super(key);
    }

    /**
     * Button captions. RELOAD also uses buttonRetry's key, so editing that key string in only one
     * of the two places would leave the constants reading different entries.
     */
    public static final ResourceEntry buttonAbort =     new DialogRes("__button_abort");
    public static final ResourceEntry buttonCancel =    new DialogRes("__button_cancel");
    public static final ResourceEntry buttonClose =     new DialogRes("__button_close");
    public static final ResourceEntry buttonConfirm=    new DialogRes("__button_confirm");
    public static final ResourceEntry buttonIgnore =    new DialogRes("__button_ignore");
    public static final ResourceEntry buttonNo=         new DialogRes("__button_no");
    public static final ResourceEntry buttonOk=         new DialogRes("__button_ok");
    public static final ResourceEntry buttonRefresh=    new DialogRes("__button_refresh");
    public static final ResourceEntry buttonRetry   =   new DialogRes("__button_retry");
    public static final ResourceEntry buttonYes = new DialogRes("__button_yes");
    /**
     * Same key as buttonRetry; the track result header shows it on its reload action.
     */
    public static final ResourceEntry RELOAD = new DialogRes("__button_retry");
    /**
     * A button, not a message, despite the field name: the memo editor shows it on its done
     * button.
     */
    public static final ResourceEntry networkOtherError = new DialogRes("__button_done");
    /**
     * Dialog titles. confirmTitle and resetPasswordTitle below are in the same __title_ section,
     * even though their field names put the word title last.
     */
    public static final ResourceEntry titleError = new DialogRes("__title_error");
    public static final ResourceEntry titleFailure = new DialogRes("__title_failure");
    public static final ResourceEntry titleInfo = new DialogRes("__title_info");
    public static final ResourceEntry titleNextTime = new DialogRes("__title_nextTime");
    public static final ResourceEntry titleQuestion = new DialogRes("__title_question");
    public static final ResourceEntry titleSuccess = new DialogRes("__title_success");
    public static final ResourceEntry titleWarning = new DialogRes("__title_warning");
    public static final ResourceEntry confirmTitle = new DialogRes("__title_confirm");
    public static final ResourceEntry resetPasswordTitle = new DialogRes("__title_resetPassword");
}
