/*
 * Flips the torch state stored in the scanner layout binding on each click. It reads isTorchOn and
 * writes back the opposite value.
 */
package belmevo.app.ui.track.trackinputscan;

import android.view.View;

import app.ui.binding2.ScannerBaseBinding;

class TorchClickListener implements View.OnClickListener {
    final TrackInputScanActivity activity;
    final ScannerBaseBinding torchView;

    TorchClickListener(TrackInputScanActivity activity, ScannerBaseBinding torchView) {
        this.activity = activity;
        this.torchView = torchView;
    }

    @Override
    public void onClick(View v) {
        torchView.setTorchOn(!torchView.isTorchOn());
    }
}
