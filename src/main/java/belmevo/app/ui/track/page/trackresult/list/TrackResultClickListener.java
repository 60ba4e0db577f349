/*
 * Toolbar click handler installed by TrackResultPresenter2.bindStatus. Each click asks the page
 * view model's navigation event to navigate with the fixed argument 1.
 */
package belmevo.app.ui.track.page.trackresult.list;

import android.view.View;

import belmevo.app.ui.track.page.trackresult.viewmodel.TrackItemViewModel;

class TrackResultClickListener implements View.OnClickListener {

    TrackResultClickListener(TrackResultPresenter2 t, TrackItemViewModel viewModel) {
        this.owner = t;
        this.viewModel = viewModel;
    }

    final TrackResultPresenter2 owner;
    final TrackItemViewModel viewModel;


    @Override
    public void onClick(View v) {
        viewModel.viewModel.navigationEvent.navigate(1);
    }
}
