/*
 * Holds the carrier selection page keys for the table named by @ResourceFile: the auto-detect
 * option and its tip, the common carrier heading, and the noCommonCarrier text, each created once
 * when the class loads.
 */
package app.core.resource.keys;

import app.resource.ResourceEntry;
import app.resource.ResourceFile;

/**
 * Carrier selection page texts.
 */
@ResourceFile(fileName = "ResV7APPTrackPCarrierSelect",folderName = "V7APPTrackPCarrierSelect")
public class CarrierSelectTexts extends ResourceEntry {

    public CarrierSelectTexts(String key) {
        super(key);
    }

    public static final ResourceEntry autoDetect = new CarrierSelectTexts("__main_autoDetect");
    public static final ResourceEntry autoDetectTip = new CarrierSelectTexts("__main_autoDetectTip");
    public static final ResourceEntry commonCarrier = new CarrierSelectTexts("__main_commonCarrier");
    public static final ResourceEntry noCommonCarrier = new CarrierSelectTexts("__main_noCommonCarrier");
}
