/*
 * One field, _name, of the GlobalMenu table. A page name is read by passing its code as the item
 * key, and the result follows the display language.
 */
package app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Names of the app's pages and features, keyed by two-digit codes ("03" help center, "04" about,
 * "16" messages, ...). getValue pads a shorter code, e.g. "3" reads "03".
 */
@ResourceFile(fileName = "ResGMenu",folderName = "GlobalMenu")
public class ShortCodeRes extends ResourceEntry {

    public ShortCodeRes(String key) {
        super(key);
    }

    public static final ResourceEntry name = new ShortCodeRes("_name");
}
