/*
 * Label keys of the deals URL-redirect resource file, all in the __main_ section: copy-code, error
 * and normal labels, each wrapped as an UrlRedirectRes.
 */
package app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

@ResourceFile(fileName = "ResV7APPDealsPURLRedirect",folderName = "V7APPDealsPURLRedirect")
public class UrlRedirectRes extends ResourceEntry {

    public UrlRedirectRes(String key) {
        super(key);
    }
    public static final ResourceEntry copyCodeLabel=    new UrlRedirectRes("__main_copyCodeLabel");
    public static final ResourceEntry errorLabel=       new UrlRedirectRes("__main_errorLabel");
    public static final ResourceEntry normalLabel=      new UrlRedirectRes("__main_normalLabel");
}
