/*
 * Marks holder classes whose tables have no language. LanguageProvider.tableLanguage skips its
 * file probe for any class assignable to this one.
 */
package app.resource;

/**
 * A ResourceEntry whose table has no language: JsonResource reads it from
 * temp/&lt;folderName&gt;/&lt;fileName&gt;.json instead of Resource/... .&lt;lang&gt;.json. Holder
 * classes for such tables extend this class and carry @ResourceFile as usual.
 */
public class TempResourceEntry extends ResourceEntry {
    public TempResourceEntry(String key) {
        super(key);
    }
}
