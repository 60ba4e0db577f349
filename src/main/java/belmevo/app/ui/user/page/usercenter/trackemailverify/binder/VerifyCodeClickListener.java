/*
 * Verify button handler: each click calls UserTrackEmailVerifyViewModel.verifyCode, which sends
 * the typed code with the email and ignores clicks while a verify request is pending.
 */
package belmevo.app.ui.user.page.usercenter.trackemailverify.binder;

import android.view.View;

import belmevo.app.ui.user.page.usercenter.trackemailverify.viewmodel.UserTrackEmailVerifyViewModel;

class VerifyCodeClickListener implements android.view.View.OnClickListener {
    final EmailVerifyPageBuilder page;
    final UserTrackEmailVerifyViewModel viewModel;

    VerifyCodeClickListener(EmailVerifyPageBuilder page, UserTrackEmailVerifyViewModel viewModel) {

        this.page = page;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.verifyCode();
    }
}
