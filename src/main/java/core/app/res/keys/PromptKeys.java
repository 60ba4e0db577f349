/*
 * Declares the single resource entry of the track result prompt, its description, which is read
 * from the table the class annotation names.
 */
package core.app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Track result page prompt.
 */
@ResourceFile(fileName = "ResV7APPTrackPResultPrompt",folderName = "V7APPTrackPResultPrompt")
public class PromptKeys extends ResourceEntry {

    public PromptKeys(String key) {
        super(key);
    }

    public static final ResourceEntry description = new PromptKeys("__main_description");
}
