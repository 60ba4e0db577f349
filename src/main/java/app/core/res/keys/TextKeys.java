/*
 * Four fixed-text keys of this class's own table, plus TEXTS. TEXTS is not one of them: it reuses
 * ErrorCodeRes.desc, so it reads the error code table whatever this class's @ResourceFile names.
 */
package app.core.res.keys;

import app.res.keys.ErrorCodeRes;
import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Tracking-email verification texts. RESEND_COUNTDOWN carries "{0}", the seconds left. TEXTS reads
 * the error code table, keyed by code.
 */
@ResourceFile(fileName = "ResAPPTextKeys",folderName = "APPTextKeys")
public class TextKeys extends ResourceEntry {

    public TextKeys(String key) {
        super(key);
    }

    /**
     * The caller replaces {0} with the seconds left before a resend is allowed.
     */
    public static final ResourceEntry RESEND_COUNTDOWN = new TextKeys("__main_resendCountdown");
    public static final ResourceEntry VERIFY_TIP_HEADER = new TextKeys("__main_verifyTipHeader");
    public static final ResourceEntry VERIFY_TIP_FOOTER = new TextKeys("__main_verifyTipFooter");
    public static final ResourceEntry VERIFY_TIP_NOTE = new TextKeys("__main_verifyTipNote");
    public static final ResourceEntry TEXTS = ErrorCodeRes.desc;
}
