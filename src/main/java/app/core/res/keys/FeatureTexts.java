/*
 * One fixed-text key, featuresTitle, for the features section of the user center. Other keys of
 * that table can be built with the public constructor.
 */
package app.core.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * User center section title.
 */
@ResourceFile(fileName = "ResV7APPUserPCenterFeatures",folderName = "V7APPUserPCenterFeatures")
public class FeatureTexts extends ResourceEntry {

    public FeatureTexts(String key) {
        super(key);
    }

    public static final ResourceEntry featuresTitle = new FeatureTexts("__main_featuresTitle");
}
