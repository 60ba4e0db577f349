/*
 * Posts navigation action 1 on the view model when the toolbar's navigation icon is tapped; what
 * action 1 does is left to whatever observes navigationEvent.
 */
package belmevo.app.ui.track.page.trackedit.action;

import android.view.View;

import belmevo.app.ui.track.page.trackedit.viewmodel.TrackEditViewModel;

class BackClickListener implements View.OnClickListener {
    final TrackEditBinder presenter;
    final TrackEditViewModel viewModel;

    BackClickListener(TrackEditBinder presenter, TrackEditViewModel viewModel) {
        this.presenter = presenter;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.navigationEvent.postAction(1);
    }
}
