/*
 * Reloads both number lists from the record store after each batch change, then starts an
 * automatic refresh if the last refresh is too old.
 */
package belmevo.app.ui.track.page.trackmain.viewmodel;

import java.util.Date;

import belmevo.app.fundamental.Tools.CollectionUtils2;

class TrackMainLoadTask implements Runnable {
    final TrackMainViewModel viewModel;

    TrackMainLoadTask(TrackMainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        // 获取所有未完成的包裹
        this.viewModel.trackNos.set(CollectionUtils2.convert(
                this.viewModel.trackRecordStore.getUnfinishedRecords(),
                new TrackRecordNoConverter(this)
        ));

        // 获取所有已完成的包裹
        this.viewModel.archivedTrackNos.set(CollectionUtils2.convert(
                this.viewModel.trackRecordStore.getFinishedRecords(),
                new TrackRecordNoMapper(this)
        ));

        // 5 * 3600 * 1000 is 18,000,000 ms, which is five hours, and the product fits in an int.
        // Passing false marks the refresh as automatic in refreshTracks' analytics.
        if (new Date().getTime() - this.viewModel.repository.getAppSettings().getLastRefreshTime() > 5 * 3600 * 1000) {
            this.viewModel.refreshTracks(false);
        }
    }
}
