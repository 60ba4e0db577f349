/*
 * Routes DAL change bundles to AppIndexingManager: a bundle whose count is 4 removes its items'
 * index entries, and any other count triggers a full update.
 */
package belmevo.app.businesslayer.appindexing;

import belmevo.app.fundamental.Tools.lifecycleobserver.ObserverRegistry;
import belmevo.app.trackrecorddal.ResultBundle;

class TrackRecordChangeListener implements ObserverRegistry.Listener<ResultBundle> {
    private final AppIndexingManager manager;

    TrackRecordChangeListener(AppIndexingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onEvent(ResultBundle result) {
        if (result.getCount() != 4) {
            manager.updateIndexes(result.getItems());
        }else {
            manager.removeIndexes(result.getItems());
        }
    }
}
