package belmevo.app.ui.track.page.trackmain.viewmodel;

import app.msg.sync.model.ChangeBundle;
import module.app.res.keys.SyncKeys;

import belmevo.app.fundamental.Tools.lifecycleobserver.ObserverRegistry;

/**
 * Posts a toast only for version 1 bundles that carry at least one change.
 */
class TrackBatchEventObserver implements ObserverRegistry.Listener<ChangeBundle> {
    final TrackMainViewModel viewModel;

    TrackBatchEventObserver(TrackMainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onEvent(ChangeBundle event) {
        if (event.getVersion() == 1) {
            // Counts the numbers the sync brought in new (updatedRecords, which saveResult
            // inserts). With 3 of them, {0} becomes "3"; none posts nothing.
            int changeCount = event.getChanges().updatedRecords.size();
            if (changeCount > 0) {
                // 有更新的信息
                this.viewModel.toastMessage.post(SyncKeys.SYNC_NEW_TRACKS_MESSAGE.get()
                        .replace("{0}", String.valueOf(changeCount)));
            }
        }
    }
}
