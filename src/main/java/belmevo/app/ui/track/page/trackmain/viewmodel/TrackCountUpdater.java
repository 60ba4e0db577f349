/*
 * Copies the sync count from the presenter into trackCount whenever the presenter's lifecycle
 * observable fires, which keeps the list title current.
 */
package belmevo.app.ui.track.page.trackmain.viewmodel;

class TrackCountUpdater implements Runnable {
    final TrackMainViewModel viewModel;

    TrackCountUpdater(TrackMainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        this.viewModel.trackCount.set(this.viewModel.limitProvider.getSyncCount());
    }
}
