/*
 * Holds a single key of the ResGTranslateLanguage table, "_code", which has no "__main_" prefix,
 * unlike the keys of the other tables.
 */
package app.main.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Reads the translation language table (GlobalTranslateLanguage, as shared.app.res.keys.LanguageRes
 * does).
 */
@ResourceFile(fileName = "ResGTranslateLanguage",folderName = "GlobalTranslateLanguage")
public class LanguageKeys extends ResourceEntry {

    public LanguageKeys(String key) {
        super(key);
    }

    public static final ResourceEntry CODES = new LanguageKeys("_code");
}
