/*
 * Five field entries over the area table. countryLabel and areaNames both read _name and so give
 * the same text. dealArea, location and switch_country_message read _area, _location and _message.
 * The area code is the item key, and each constant picks one field of that item.
 */
package app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Deal areas, keyed by four-digit codes ("0000" is global): name, the area segment of deal URLs,
 * the location code for analytics and the switch prompt. getValue pads a shorter code.
 */
@ResourceFile(fileName = "ResGArea",folderName = "GlobalArea")
public class ProductSpec extends ResourceEntry {

    public ProductSpec(String key) {
        super(key);
    }

    public static final ResourceEntry countryLabel = new ProductSpec("_name");
    public static final ResourceEntry areaNames = new ProductSpec("_name");
    public static final ResourceEntry dealArea = new ProductSpec("_area");
    public static final ResourceEntry location = new ProductSpec("_location");
    public static final ResourceEntry switch_country_message = new ProductSpec("_message");
}
