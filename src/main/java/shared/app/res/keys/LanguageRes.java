/*
 * Declares two ResourceEntry constants over the file and folder named in @ResourceFile, one built
 * with the "_code" key and one with "_name"; both are created once, when the class loads.
 */
package shared.app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Languages that tracking events can be translated into, keyed by two-digit codes: the translation
 * code (e.g. "zh-CN") and the name.
 */
@ResourceFile(fileName = "ResGTranslateLanguage",folderName = "GlobalTranslateLanguage")
public class LanguageRes extends ResourceEntry {

    public LanguageRes(String key) {
        super(key);
    }

    public static final ResourceEntry languageCodes = new LanguageRes("_code");
    public static final ResourceEntry languageLabels = new LanguageRes("_name");
}
