/*
 * Positive-button handler for the camera-error dialog that opens this app's system details page in
 * settings, where camera permission can be granted. It does not finish the scan activity.
 */
package belmevo.app.ui.track.trackinputscan;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class OpenSettingsClickListener implements DialogInterface.OnClickListener {
    final ScanCaptureManager captureManager;

    OpenSettingsClickListener(ScanCaptureManager captureManager) {
        this.captureManager = captureManager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", captureManager.activity.getPackageName(), null));
        // Starts the settings page in a new task instead of stacking it on the scan activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        captureManager.activity.startActivity(intent);
    }
}
