/*
 * One entry of the annotated resource file, identified by its key; further texts of that file
 * become further constants.
 */
package base.app.lang.text;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Track search texts.
 */
@ResourceFile(fileName = "ResAPPTrackTexts",folderName = "APPTrackTexts")
public class TrackTexts extends ResourceEntry {

    public TrackTexts(String key) {
        super(key);
    }

    public static final ResourceEntry addTrackNoPrompt = new TrackTexts("__main_addTrackNoPrompt");
}
