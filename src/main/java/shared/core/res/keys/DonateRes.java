/*
 * Holds one ResourceEntry constant, built with the "_name" key over the file and folder its
 * @ResourceFile annotation names, and created once at class load.
 */
package shared.core.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Reads the page name table (GlobalMenu, as ShortCodeRes does), keyed by two-digit code.
 */
@ResourceFile(fileName = "ResGMenu",folderName = "GlobalMenu")
public class DonateRes extends ResourceEntry {

    public DonateRes(String key) {
        super(key);
    }

    public static final ResourceEntry donateLabel = new DonateRes("_name");
}
