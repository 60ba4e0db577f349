/*
 * Drops the item's cached record so the next read reloads it; TrackItemViewModel runs it on each
 * batch change in the record store.
 */
package belmevo.app.ui.track.page.trackmain.viewmodel;

class ItemRecordReloader implements Runnable {
    final TrackItemViewModel item;

    ItemRecordReloader(TrackItemViewModel item) {
        this.item = item;
    }

    @Override
    public void run() {
        item.recordCache.invalidate();
    }
}
