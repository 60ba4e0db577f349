/*
 * One fixed-text key, subtitleHtml. Its text is HTML, so the caller parses it before display
 * instead of setting it as plain text.
 */
package app.core.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Sign-up page subtitle, as HTML.
 */
@ResourceFile(fileName = "ResV7APPUserPSignUpSubtitle",folderName = "V7APPUserPSignUpSubtitle")
public class SubtitleRes extends ResourceEntry {

    public SubtitleRes(String key) {
        super(key);
    }

    public static final ResourceEntry subtitleHtml = new SubtitleRes("__main_subtitleHtml");
}
