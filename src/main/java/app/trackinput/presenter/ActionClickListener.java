/*
 * Forwards a click on the search view's main action to the view model's onQueryClick; the stored
 * presenter is not used here.
 */
package app.trackinput.presenter;

import android.view.View;

import belmevo.app.ui.track.trackinput.viewmodel.TrackInputViewModel;

class ActionClickListener implements View.OnClickListener {
    final TrackInputPresenter presenter;
    final TrackInputViewModel viewModel;

    ActionClickListener(TrackInputPresenter presenter, TrackInputViewModel viewModel) {
        this.presenter = presenter;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.onQueryClick();
    }
}
