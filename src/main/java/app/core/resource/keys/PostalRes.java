/*
 * Holds the name, country and URL field keys of the postal table; each one is read together with a
 * five-digit code such as CarrierCodes.toPostalKey builds.
 */
package app.core.resource.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Postal carriers, keyed by five-digit codes. A country's postal service has the country's own
 * code, so _country repeats the key as a CountryRes key.
 */
@ResourceFile(fileName = "ResGPostal",folderName = "GlobalPostal")
public class PostalRes extends ResourceEntry {

    public PostalRes(String key) {
        super(key);
    }

    public static final ResourceEntry name = new PostalRes("_name");
    public static final ResourceEntry country = new PostalRes("_country");
    public static final ResourceEntry url = new PostalRes("_url");
}
