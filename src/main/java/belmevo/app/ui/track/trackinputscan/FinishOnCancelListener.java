/*
 * Cancel handler for the camera-error dialog. It finishes the activity held by the given
 * ScanCaptureManager, so dismissing the dialog closes the scan screen.
 */
package belmevo.app.ui.track.trackinputscan;

import android.content.DialogInterface;

class FinishOnCancelListener implements DialogInterface.OnCancelListener {
    final ScanCaptureManager captureManager;

    FinishOnCancelListener(ScanCaptureManager captureManager) {
        this.captureManager = captureManager;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        captureManager.activity.finish();
    }
}
