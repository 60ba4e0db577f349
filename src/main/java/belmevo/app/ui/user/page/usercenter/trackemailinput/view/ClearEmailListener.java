/*
 * Click handler for the clear button of the email field: it sets the view model's email
 * observable, which EmailInputBinder binds to the input layout, to an empty string.
 */
package belmevo.app.ui.user.page.usercenter.trackemailinput.view;

import android.view.View;

import belmevo.app.ui.user.page.usercenter.trackemailinput.viewmodel.UserTrackEmailInputViewModel;

class ClearEmailListener implements View.OnClickListener {
    final EmailInputBinder binder;
    final UserTrackEmailInputViewModel viewModel;

    ClearEmailListener(EmailInputBinder binder, UserTrackEmailInputViewModel viewModel) {
        this.binder = binder;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        this.viewModel.email.set("");
    }
}
