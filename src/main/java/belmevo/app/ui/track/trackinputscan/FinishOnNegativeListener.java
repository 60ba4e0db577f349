/*
 * Negative-button handler for the camera-error dialog that finishes the capture manager's
 * activity. The button index passed in is not read.
 */
package belmevo.app.ui.track.trackinputscan;

import android.content.DialogInterface;

class FinishOnNegativeListener implements DialogInterface.OnClickListener {
    final ScanCaptureManager captureManager;

    FinishOnNegativeListener(ScanCaptureManager captureManager) {
        this.captureManager = captureManager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        captureManager.activity.finish();
    }
}
