/*
 * Three entries over the GlobalCountry table. countryName and displayName carry the same field
 * key, _name, so they always return the same text; countryInitials reads _firstCode.
 */
package app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Reads the country table (GlobalCountry, as CountryRes does), keyed by five-digit country code.
 */
@ResourceFile(fileName = "ResGCountry",folderName = "GlobalCountry")
public class CountryCodes extends ResourceEntry {

    public CountryCodes(String key) {
        super(key);
    }

    public static final ResourceEntry countryInitials = new CountryCodes("_firstCode");
    public static final ResourceEntry countryName = new CountryCodes("_name");
    public static final ResourceEntry displayName = new CountryCodes("_name");
}
