/*
 * Click listener that forwards a tap on the save button to the view model's submit.
 */
package belmevo.app.ui.track.editmemo.bindings;

import android.view.View;

import belmevo.app.ui.track.editmemo.viewmodel.TrackEditMemoViewModel;

class SaveClickListener implements View.OnClickListener {
    final EditMemoBinder binder;
    final TrackEditMemoViewModel viewModel;

    SaveClickListener(EditMemoBinder editMemoBinder, TrackEditMemoViewModel viewModel) {

        this.binder = editMemoBinder;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.submit();
    }
}
