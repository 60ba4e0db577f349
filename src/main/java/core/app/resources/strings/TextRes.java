/*
 * Declares the scanner page texts as ResourceEntry constants. Each is built from a "__main_" key
 * and resolved against the file and folder named in the class annotation.
 */
package core.app.resources.strings;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Scanner page texts.
 */
@ResourceFile(fileName = "ResV7APPTrackPScan",folderName = "V7APPTrackPScan")
public class TextRes extends ResourceEntry {

    public TextRes(String key) {
        super(key);
    }

    /**
     * The import failure text, listed next to the hint, tip, title, image-picking and unavailable
     * texts below.
     */
    public static final ResourceEntry importFailed = new TextRes("__main_importFailed");
    public static final ResourceEntry scanHint = new TextRes("__main_scanHint");
    public static final ResourceEntry scanTip = new TextRes("__main_scanTip");
    public static final ResourceEntry scanTitle = new TextRes("__main_scanTitle");
    public static final ResourceEntry selectImage = new TextRes("__main_selectImage");
    public static final ResourceEntry unavailableMessage = new TextRes("__main_unavailableMessage");
}
