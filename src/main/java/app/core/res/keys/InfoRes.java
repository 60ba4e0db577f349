/*
 * One fixed-text key, subtitleText, of the sign-up information table. The public constructor makes
 * entries for any further key.
 */
package app.core.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Sign-up information page subtitle.
 */
@ResourceFile(fileName = "ResV7APPUserPSignUpInfo",folderName = "V7APPUserPSignUpInfo")
public class InfoRes extends ResourceEntry {

    public InfoRes(String key) {
        super(key);
    }

    public static final ResourceEntry subtitleText = new InfoRes("__main_subtitleText");
}
