/*
 * Field keys of the postal carrier table, of the single-underscore kind shared by its rows. The
 * public constructor allows entries for further fields of the same table.
 */
package app.core.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Reads the postal carrier table (GlobalPostal, as PostalRes does). nameKey is the carrier's
 * country, a CountryRes key.
 */
@ResourceFile(fileName = "ResGPostal",folderName = "GlobalPostal")
public class CarrierRes extends ResourceEntry {

    public CarrierRes(String key) {
        super(key);
    }

    /**
     * Its value is a key rather than display text; looking it up again in CountryRes gives the
     * readable country.
     */
    public static final ResourceEntry nameKey = new CarrierRes("_country");
    public static final ResourceEntry description = new CarrierRes("_desc");
    public static final ResourceEntry carrierName = new CarrierRes("_name");
}
