/*
 * Handles pull-to-refresh gestures for the track list: a pull asks the view model, through the
 * owning RefreshToggleBinder, to refresh with the flag true, and load-more is always refused.
 */
package belmevo.app.ui.track.page.trackmain.binding.binders;

import belmevo.app.uikit.widget.refreshview.CustomRefreshLayout;

class RefreshListener implements CustomRefreshLayout.Delegate {
    final RefreshToggleBinder toggle;

    RefreshListener(RefreshToggleBinder toggle) {
        this.toggle = toggle;
    }

    @Override
    public void onRefresh(CustomRefreshLayout customRefreshLayout) {
        toggle.viewModel.refreshTracks(true);
    }

    @Override
    public boolean canLoadMore(CustomRefreshLayout customRefreshLayout) {
        return false;
    }
}
