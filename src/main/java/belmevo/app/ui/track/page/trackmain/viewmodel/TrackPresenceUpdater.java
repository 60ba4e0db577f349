/*
 * Recomputes hasTrackRecord: true when any pending item in the query manager has a valid stored
 * record, false otherwise.
 */
package belmevo.app.ui.track.page.trackmain.viewmodel;

import belmevo.app.commonbusinesslayer.trackmerge.TrackItem;

class TrackPresenceUpdater implements Runnable {
    final TrackMainViewModel viewModel;

    TrackPresenceUpdater(TrackMainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        for (TrackItem item : this.viewModel.trackListSource.getPendingItems().values()) {
            // Null items and numbers without a valid record are skipped, and the first match ends
            // the loop.
            if (item != null
                    && this.viewModel.trackRecordStore.getValidRecord(item.getTrackingNumber()) != null) {
                this.viewModel.hasTrackRecord.set(true);
                return;
            }
        }
        this.viewModel.hasTrackRecord.set(false);
    }
}
