/*
 * Close button handler for the verify page. A click posts NavigationPayload(1) on the view model's
 * navigationEvent, the same payload the app bar navigation button sends, and leaves the actual
 * navigation to whatever handles that event.
 */
package belmevo.app.ui.user.page.usercenter.trackemailverify.binder;

import android.view.View;

import belmevo.app.ui.user.page.usercenter.trackemailverify.viewmodel.UserTrackEmailVerifyViewModel;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

class CloseNavigationClickListener implements View.OnClickListener {
    final EmailVerifyPageBuilder page;
    final UserTrackEmailVerifyViewModel viewModel;

    CloseNavigationClickListener(EmailVerifyPageBuilder page, UserTrackEmailVerifyViewModel viewModel) {
        this.page = page;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.navigationEvent.set(new NavigationPayload(1));
    }
}
