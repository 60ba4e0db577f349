/*
 * Static helper that maps a boolean to the scanner view's torch-on or torch-off call, so a flag
 * can drive the flash directly.
 */
package belmevo.app.ui.track.trackinputscan;

import com.journeyapps.barcodescanner.CompoundBarcodeView;

/**
 * 根据状态开关闪光灯
 */
public class TorchHelper {
    public static void setTorch(CompoundBarcodeView compoundBarcodeView, boolean isTorchOn) {
        if (isTorchOn) {
            compoundBarcodeView.setTorchOn();
        } else {
            compoundBarcodeView.setTorchOff();
        }
    }
}
