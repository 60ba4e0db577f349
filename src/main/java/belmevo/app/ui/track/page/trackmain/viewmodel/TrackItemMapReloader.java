/*
 * Drops the item's cached translated details so they reload on the next read; it runs on each
 * translation event.
 */
package belmevo.app.ui.track.page.trackmain.viewmodel;

class TrackItemMapReloader implements Runnable {
    final TrackItemViewModel item;

    TrackItemMapReloader(TrackItemViewModel item) {
        this.item = item;
    }

    @Override
    public void run() {
        item.detailsCache.invalidate();
    }
}
