/*
 * Codes reads the _parent field, not a code, and Names reads _name. For example,
 * LanguageProvider.get(Codes, "0") returns, in table order, the keys of all top-level platforms.
 */
package app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Shopping platform types. Codes is the parent type, "0" for top-level types; the platform list
 * shows only those, plus "all platforms".
 */
@ResourceFile(fileName = "ResGPlatform",folderName = "GlobalPlatform")
public class PlatformKeys extends ResourceEntry {

    public PlatformKeys(String key) {
        super(key);
    }

    public static final ResourceEntry Codes = new PlatformKeys("_parent");
    public static final ResourceEntry Names = new PlatformKeys("_name");
}
