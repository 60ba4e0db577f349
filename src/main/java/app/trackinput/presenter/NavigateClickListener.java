/*
 * Handles the app bar back click by publishing a navigation payload of type 1 on the view model's
 * navigationEvent. The navigation itself is left to whatever observes that event.
 */
package app.trackinput.presenter;

import android.view.View;

import belmevo.app.ui.track.trackinput.viewmodel.TrackInputViewModel;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

class NavigateClickListener implements View.OnClickListener {
    final TrackInputPresenter presenter;
    final TrackInputViewModel viewModel;

    NavigateClickListener(TrackInputPresenter presenter, TrackInputViewModel viewModel) {
        this.presenter = presenter;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.navigationEvent.set(new NavigationPayload(1));
    }
}
