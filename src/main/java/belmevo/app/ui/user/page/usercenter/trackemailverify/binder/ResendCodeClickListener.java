/*
 * Resend button handler: each click calls UserTrackEmailVerifyViewModel.resendCode, which itself
 * ignores the call while an earlier resend request is still pending.
 */
package belmevo.app.ui.user.page.usercenter.trackemailverify.binder;

import android.view.View;

import belmevo.app.ui.user.page.usercenter.trackemailverify.viewmodel.UserTrackEmailVerifyViewModel;

class ResendCodeClickListener implements android.view.View.OnClickListener {
    final EmailVerifyPageBuilder page;
    final UserTrackEmailVerifyViewModel viewModel;

    ResendCodeClickListener(EmailVerifyPageBuilder page, UserTrackEmailVerifyViewModel viewModel) {

        this.page = page;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.resendCode();
    }
}
