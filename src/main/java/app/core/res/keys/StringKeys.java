/*
 * Five fixed-text keys in one table. Three serve the tracking-email verification. The other two,
 * the empty-list title and the track count format, serve the track list header. All are static
 * entries shared by every caller.
 */
package app.core.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Tracking-email verification texts and the track list header texts.
 */
@ResourceFile(fileName = "ResAPPStringKeys",folderName = "APPStringKeys")
public class StringKeys extends ResourceEntry {

    public StringKeys(String key) {
        super(key);
    }

    public static final ResourceEntry EMAIL_DESCRIPTION = new StringKeys("__main_emailDescription");
    public static final ResourceEntry RESEND_CODE = new StringKeys("__main_resendCode");
    public static final ResourceEntry VERIFY_EMAIL_TITLE = new StringKeys("__main_verifyEmailTitle");
    public static final ResourceEntry EMPTY_LIST_TITLE = new StringKeys("__main_emptyListTitle");
    public static final ResourceEntry TRACK_COUNT_FORMAT = new StringKeys("__main_trackCountFormat");
}
