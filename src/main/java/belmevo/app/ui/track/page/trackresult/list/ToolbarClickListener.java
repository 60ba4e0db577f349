/*
 * Toolbar click handler set by ResultHeaderPresenter; each click sends code 1 through the shared
 * view model's navigation event and ignores the clicked view.
 */
package belmevo.app.ui.track.page.trackresult.list;

import android.view.View;

import belmevo.app.ui.track.page.trackresult.viewmodel.TrackItemViewModel;

class ToolbarClickListener implements android.view.View.OnClickListener {
    final ResultHeaderPresenter owner;
    final TrackItemViewModel viewModel;

    ToolbarClickListener(ResultHeaderPresenter presenter, TrackItemViewModel trackItemViewModel) {
        this.owner = presenter;
        this.viewModel = trackItemViewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.viewModel.navigationEvent.sendCode(1);
    }
}
