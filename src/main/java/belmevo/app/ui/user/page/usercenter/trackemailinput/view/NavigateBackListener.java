/*
 * Click handler for the app bar's navigation button: it posts a payload of type 1 on the view
 * model's navigation event. EmailInputNavigator returns false for that type, so its own override
 * does not act on it.
 */
package belmevo.app.ui.user.page.usercenter.trackemailinput.view;

import android.view.View;

import belmevo.app.ui.user.page.usercenter.trackemailinput.viewmodel.UserTrackEmailInputViewModel;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

class NavigateBackListener implements View.OnClickListener {
    final EmailInputBinder binder;
    final UserTrackEmailInputViewModel viewModel;

    NavigateBackListener(EmailInputBinder binder, UserTrackEmailInputViewModel viewModel) {
        this.binder = binder;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        this.viewModel.navigationEvent.postEvent(new NavigationPayload(1));
    }
}
