/*
 * Toolbar menu handler that opens the system image picker on the scan activity. The selected
 * position is ignored, so any item leads to the picker.
 */
package belmevo.app.ui.track.trackinputscan;

import belmevo.app.uikit.widget.menu.ListenerBinder;

class ImagePickListener implements ListenerBinder.OnItemSelectedListener {
    final TrackInputScanActivity activity;

    ImagePickListener(TrackInputScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {

        activity.openImagePicker();
    }
}
