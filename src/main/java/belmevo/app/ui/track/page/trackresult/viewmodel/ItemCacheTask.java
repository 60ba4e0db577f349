/*
 * Invalidates the owning item view model's itemCache each time the query manager's item observable
 * fires, so the pending entry is read again.
 */
package belmevo.app.ui.track.page.trackresult.viewmodel;

class ItemCacheTask implements Runnable {
    final TrackItemViewModel owner;

    ItemCacheTask(TrackItemViewModel c) {
        owner = c;
    }

    @Override
    public void run() {
        owner.itemCache.invalidate();
    }
}
