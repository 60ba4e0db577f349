/*
 * Declares the account page's keys for the email change and password reset texts; each static
 * entry names one key of the table the annotation sets.
 */
package app.common.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Email change and password reset texts. summaryTemplate must contain "{": the page shows the text
 * before it.
 */
@ResourceFile(fileName = "ResV7APPUserPAccount",folderName = "V7APPUserPAccount")
public class AccountTexts extends ResourceEntry {

    public AccountTexts(String key) {
        super(key);
    }

    public static final ResourceEntry summaryTemplate = new AccountTexts("__main_summaryTemplate");
    public static final ResourceEntry confirmPasswordHint = new AccountTexts("__main_confirmPasswordHint");
}
