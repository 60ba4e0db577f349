/*
 * Three field entries over the GlobalPostal table. Tables are cached per holder class, so this
 * class parses its own copy of the postal file, separate from any other holder of the same file.
 */
package app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Reads the postal carrier table (GlobalPostal, as PostalRes does) for the country index and
 * search: each carrier's country, search alias and status ("0" leaves it out).
 */
@ResourceFile(fileName = "ResGPostal",folderName = "GlobalPostal")
public class ExpressCountryRes extends ResourceEntry {

    public ExpressCountryRes(String key) {
        super(key);
    }

    public static final ResourceEntry alias = new ExpressCountryRes("_alias");
    public static final ResourceEntry status = new ExpressCountryRes("_status");
    public static final ResourceEntry country = new ExpressCountryRes("_country");
}
