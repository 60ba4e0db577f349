/*
 * Holds two ResourceEntry constants over the file its @ResourceFile annotation names: the "_name"
 * entry and the "__main_pageTitle" entry. Both are made once, at class load.
 */
package shared.core.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Reads the translation language table (GlobalTranslateLanguage, as shared.app.res.keys.LanguageRes
 * does).
 */
@ResourceFile(fileName = "ResGTranslateLanguage",folderName = "GlobalTranslateLanguage")
public class TranslateRes extends ResourceEntry {

    public TranslateRes(String key) {
        super(key);
    }

    public static final ResourceEntry languageName = new TranslateRes("_name");
    public static final ResourceEntry pageTitle = new TranslateRes("__main_pageTitle");
}
