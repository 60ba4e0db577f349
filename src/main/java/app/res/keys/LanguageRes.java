/*
 * Field keys of the global language resource file: two code fields, code and codeZendesk, plus
 * name, translated name and display order, each wrapped as a LanguageRes.
 */
package app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

@ResourceFile(fileName = "ResGLanguage",folderName = "GlobalLanguage")
public class LanguageRes extends ResourceEntry {

    public LanguageRes(String key) {
        super(key);
    }

    public static final ResourceEntry code =        new LanguageRes("_code");
    public static final ResourceEntry codeZendesk = new LanguageRes("_codeZendesk");
    public static final ResourceEntry name =        new LanguageRes("_name");
    public static final ResourceEntry order =       new LanguageRes("_order");
    public static final ResourceEntry nameTran =    new LanguageRes("_nameTran");

}
