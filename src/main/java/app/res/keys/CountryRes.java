/*
 * Keys for fields of the global country resource file. Each constant is a CountryRes that wraps
 * one key, and the ResourceFile annotation names the file and folder that the keys belong to.
 */
package app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

@ResourceFile(fileName = "ResGCountry",folderName = "GlobalCountry")
public class CountryRes extends ResourceEntry{

    public CountryRes(String key) {
        super(key);
    }

    public static final ResourceEntry area =    new CountryRes("_gArea");
    public static final ResourceEntry continent=new CountryRes("_gContinent");
    public static final ResourceEntry firstCode=new CountryRes("_firstCode");
    public static final ResourceEntry mnemonic =new CountryRes("_mnemonic");
    public static final ResourceEntry name=     new CountryRes("_name");

}
