/*
 * Bound to the search binding's back slot; it publishes a navigation payload of type 10002 on
 * navigationEvent and does nothing else.
 */
package app.trackinput.presenter;

import android.view.View;

import belmevo.app.ui.track.trackinput.viewmodel.TrackInputViewModel;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

class ScanClickListener implements View.OnClickListener {
    final TrackInputPresenter presenter;
    final TrackInputViewModel viewModel;

    ScanClickListener(TrackInputPresenter presenter, TrackInputViewModel viewModel) {
        this.presenter = presenter;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.navigationEvent.set(new NavigationPayload(10002));
    }
}
