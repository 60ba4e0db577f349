/*
 * Holds two ResourceEntry constants of the file its @ResourceFile annotation names, the
 * copy-numbers and copy-details entries, each created once at class load from its key.
 */
package shared.app.resource.text;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Track result copy menu.
 */
@ResourceFile(fileName = "ResV7APPTrackPResultMenu",folderName = "V7APPTrackPResultMenu")
public class MenuTexts extends ResourceEntry {

    public MenuTexts(String key) {
        super(key);
    }

    public static final ResourceEntry copyNumbers = new MenuTexts("__main_copyNumbers");
    public static final ResourceEntry copyDetails = new MenuTexts("__main_copyDetails");
}
