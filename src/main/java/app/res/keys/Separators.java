/*
 * Five separator keys of the ResAPPSeparator table. Each is a distinct key, so LABEL_SEPARATOR and
 * colon can hold different texts even where they look alike. The texts follow the display
 * language, so a hard-coded colon will not match them.
 */
package app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Separators put between a label and its value. Some callers strip the trimmed separator out of
 * other texts, so keep them to punctuation.
 */
@ResourceFile(fileName = "ResAPPSeparator",folderName = "APPSeparator")
public class Separators extends ResourceEntry {

    public Separators(String key) {
        super(key);
    }

    public static final ResourceEntry LABEL_SEPARATOR = new Separators("__main_labelSeparator");
    public static final ResourceEntry colon = new Separators("__main_colon");
    public static final ResourceEntry delimiter = new Separators("__main_delimiter");
    public static final ResourceEntry separator = new Separators("__main_separator");
    public static final ResourceEntry versionSeparator = new Separators("__main_versionSeparator");
}
