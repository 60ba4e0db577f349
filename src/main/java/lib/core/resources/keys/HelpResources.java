package lib.core.resources.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Help center articles, keyed by article id (the id in the article URL).
 */
@ResourceFile(fileName = "ResGHelp",folderName = "GlobalHelp")
public class HelpResources extends ResourceEntry {

    public HelpResources(String key) {
        super(key);
    }

    public static final ResourceEntry helpName = new HelpResources("_name");
}
