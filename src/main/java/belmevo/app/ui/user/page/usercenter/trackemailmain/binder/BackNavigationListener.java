/*
 * Click handler for the app bar's back control. On click it posts a navigation payload of type 1
 * to the page view model's navigationEvent; TrackEmailNavigator's switch has no case for type 1,
 * so its default returns false.
 */
package belmevo.app.ui.user.page.usercenter.trackemailmain.binder;

import android.view.View;

import belmevo.app.ui.user.page.usercenter.trackemailmain.viewmodel.UserTrackEmailMainViewModel;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

class BackNavigationListener implements View.OnClickListener {
    final TrackEmailMainBinder binder;
    final UserTrackEmailMainViewModel model;


    BackNavigationListener(TrackEmailMainBinder binder, UserTrackEmailMainViewModel viewModel) {
        this.binder = binder;
        model = viewModel;
    }

    @Override
    public void onClick(View view) {
        model.navigationEvent.post(new NavigationPayload(1));
    }
}
