/*
 * Holds one ResourceEntry constant over the file its @ResourceFile annotation names, built once at
 * class load from the "__main_settingTitle" key. The same file also backs LanguageRes and
 * TranslateRes.
 */
package shared.core.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Reads the translation language table (GlobalTranslateLanguage, as shared.app.res.keys.LanguageRes
 * does).
 */
@ResourceFile(fileName = "ResGTranslateLanguage",folderName = "GlobalTranslateLanguage")
public class LanguageTitleRes extends ResourceEntry {

    public LanguageTitleRes(String key) {
        super(key);
    }

    public static final ResourceEntry translateTitle = new LanguageTitleRes("__main_settingTitle");
}
