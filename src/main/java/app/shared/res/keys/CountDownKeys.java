/*
 * Declares the two resend-button keys of the countdown resource file; each entry is created once
 * at class load and resolved through the ResourceEntry base.
 */
package app.shared.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Resend button texts of the code inputs. resendCountText must contain "{0}", the seconds left.
 */
@ResourceFile(fileName = "ResAPPCountDown",folderName = "APPCountDown")
public class CountDownKeys extends ResourceEntry {

    public CountDownKeys(String key) {
        super(key);
    }

    public static final ResourceEntry resendText = new CountDownKeys("__main_resendText");
    public static final ResourceEntry resendCountText = new CountDownKeys("__main_resendCountText");
}
