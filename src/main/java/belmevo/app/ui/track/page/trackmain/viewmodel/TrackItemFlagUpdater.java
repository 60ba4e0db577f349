/*
 * Sets the item's flag to whether its number has a pending entry in the query manager; it runs on
 * each query state change.
 */
package belmevo.app.ui.track.page.trackmain.viewmodel;

class TrackItemFlagUpdater implements Runnable {
    final TrackItemViewModel item;
    final String trackNo;

    TrackItemFlagUpdater(TrackItemViewModel item, String trackNo) {
        this.item = item;
        this.trackNo = trackNo;
    }

    @Override
    public void run() {
        item.trackFlag.set(item.trackSource.getPendingItems().get(trackNo) != null);
    }
}
