/*
 * Click listener for the app bar's navigation button that forwards to the view model's
 * onBackPressed, the same path the activity's back key takes.
 */
package belmevo.app.ui.track.editmemo.bindings;

import android.view.View;

import belmevo.app.ui.track.editmemo.viewmodel.TrackEditMemoViewModel;

class CloseClickListener implements View.OnClickListener {
    final EditMemoBinder binder;
    final TrackEditMemoViewModel viewModel;

    CloseClickListener(EditMemoBinder editMemoBinder, TrackEditMemoViewModel viewModel) {

        this.binder = editMemoBinder;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.onBackPressed();
    }
}
