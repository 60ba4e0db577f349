/*
 * Pull-to-refresh delegate for the result list. Starting a refresh passes a one-element list
 * holding the captured track record to the shared view model's cacheTrackItems, while load-more is
 * refused by returning false every time.
 */
package belmevo.app.ui.track.page.trackresult.list;

import java.util.Collections;

import belmevo.app.trackrecorddal.TrackRecord;
import belmevo.app.uikit.widget.refreshview.CustomRefreshLayout;

class RefreshListener implements CustomRefreshLayout.Delegate {
    final ResultLoadCallback owner;
    final TrackRecord track;

    RefreshListener(ResultLoadCallback resultLoadCallback, TrackRecord track) {
        this.owner = resultLoadCallback;
        this.track = track;
    }

    @Override
    public void onBeginRefreshing(CustomRefreshLayout customRefreshLayout) {
        owner.viewModel.viewModel.cacheTrackItems(Collections.singletonList(track));
    }

    @Override
    public boolean onBeginLoadingMore(CustomRefreshLayout customRefreshLayout) {
        return false;
    }
}
