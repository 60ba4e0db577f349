/*
 * Click handler for the header's action button, set by ResultHeaderPresenter; each click clears
 * the item view model's item cache and does nothing else with the view.
 */
package belmevo.app.ui.track.page.trackresult.list;

import android.view.View;

import belmevo.app.ui.track.page.trackresult.viewmodel.TrackItemViewModel;

class ReloadClickListener implements android.view.View.OnClickListener {
    final ResultHeaderPresenter owner;
    final TrackItemViewModel viewModel;

    ReloadClickListener(ResultHeaderPresenter presenter, TrackItemViewModel trackItemViewModel) {
        this.owner = presenter;
        this.viewModel = trackItemViewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.clearItemCache();
    }
}
