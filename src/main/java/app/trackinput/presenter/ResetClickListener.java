/*
 * Bound as the search binding's search click; it only forwards the tap to viewModel.onFilterClick.
 */
package app.trackinput.presenter;

import android.view.View;

import belmevo.app.ui.track.trackinput.viewmodel.TrackInputViewModel;

class ResetClickListener implements View.OnClickListener {
    final TrackInputPresenter presenter;
    final TrackInputViewModel viewModel;

    ResetClickListener(TrackInputPresenter presenter, TrackInputViewModel viewModel) {
        this.presenter = presenter;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.onFilterClick();
    }
}
