/*
 * Click listener that posts navigation payload 20001 on the view model's navigationEvent;
 * EditMemoNavigator handles that type by opening the platform type picker for a result.
 */
package belmevo.app.ui.track.editmemo.bindings;

import android.view.View;

import belmevo.app.ui.track.editmemo.viewmodel.TrackEditMemoViewModel;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

class NavigateClickListener implements View.OnClickListener {
    final EditMemoBinder binder;
    final TrackEditMemoViewModel viewModel;

    NavigateClickListener(EditMemoBinder editMemoBinder, TrackEditMemoViewModel viewModel) {

        this.binder = editMemoBinder;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.navigationEvent.post(new NavigationPayload(20001));
    }
}
