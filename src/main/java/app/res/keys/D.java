/*
 * Four validation message keys of the ResV7APPTrackPInputError table, all with the __main_ prefix.
 * The texts come from that table in the current language, or in "en" when no file ships for that
 * language.
 */
package app.res.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Track input validation messages.
 */
@ResourceFile(fileName = "ResV7APPTrackPInputError",folderName = "V7APPTrackPInputError")
public class D extends ResourceEntry {

    public D(String key) {
        super(key);
    }

    public static final ResourceEntry MsgInputNoTrackNo = new D("__main_MsgInputNoTrackNo");
    public static final ResourceEntry MsgInputText_HasSpecialCharacter = new D("__main_MsgInputText_HasSpecialCharacter");
    public static final ResourceEntry MsgNoTrackNo = new D("__main_MsgNoTrackNo");
    public static final ResourceEntry MsgTrackNoLengthOver = new D("__main_MsgTrackNoLengthOver");
}
