/*
 * App bar navigation handler for the verify page. A click posts NavigationPayload(1) on
 * navigationEvent, exactly as the close button does, so both controls lead to the same handling.
 */
package belmevo.app.ui.user.page.usercenter.trackemailverify.binder;

import android.view.View;

import belmevo.app.ui.user.page.usercenter.trackemailverify.viewmodel.UserTrackEmailVerifyViewModel;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

class NavigateBackClickListener implements View.OnClickListener {
    final EmailVerifyPageBuilder page;
    final UserTrackEmailVerifyViewModel viewModel;

    NavigateBackClickListener(EmailVerifyPageBuilder page, UserTrackEmailVerifyViewModel viewModel) {

        this.page = page;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.navigationEvent.set(new NavigationPayload(1));
    }
}
