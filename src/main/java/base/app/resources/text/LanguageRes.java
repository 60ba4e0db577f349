/*
 * Two entries of the annotated scope file, one for a field's scope and one for its name. Their
 * keys start with a single underscore, without the __main prefix the other text classes use.
 */
package base.app.resources.text;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Account fields an authorization can share, keyed by field: the scope that includes the field (an
 * OAuthScope key such as "basic") and the field's name.
 */
@ResourceFile(fileName = "ResGOauthScope",folderName = "GlobalOauthScope")
public class LanguageRes extends ResourceEntry {

    public LanguageRes(String key) {
        super(key);
    }

    public static final ResourceEntry languageTitle = new LanguageRes("_scope");
    public static final ResourceEntry languageName = new LanguageRes("_name");
}
