/*
 * Builds the email verification screen. It inflates the layout, lets EmailVerifyPageBuilder wire
 * the view model into it, and attaches a navigation handler and a progress controller that watches
 * the verify and resend requests.
 */
package belmevo.app.ui.user.page.usercenter.trackemailverify;

import android.view.View;

import app.ui.binding3.TrackEditLayoutBinding;

import belmevo.app.ui.user.page.usercenter.trackemailverify.binder.EmailVerifyFinishHandler;
import belmevo.app.ui.user.page.usercenter.trackemailverify.binder.EmailVerifyPageBuilder;
import belmevo.app.ui.user.page.usercenter.trackemailverify.viewmodel.UserTrackEmailVerifyViewModel;
import belmevo.app.uikit.activityandfragment.base.ProgressController;
import belmevo.app.uikit.framework.toolbox.MVVMActivity;

public class UserTrackEmailVerifyActivity extends MVVMActivity<UserTrackEmailVerifyViewModel> {

    @Override
    protected View createContentView(UserTrackEmailVerifyViewModel viewModel) {
        TrackEditLayoutBinding binding = TrackEditLayoutBinding.inflate(getLayoutInflater());
        EmailVerifyPageBuilder pageBuilder = new EmailVerifyPageBuilder();
        pageBuilder.bind(viewModel, binding);
        new EmailVerifyFinishHandler(this, viewModel.navigationEvent);
        // 20002 is the same request code that UserTrackEmailVerifyViewModel.onActivityResult
        // handles by cancelling both pending requests.
        new ProgressController(this, 20002, true, viewModel.verifyRequest, viewModel.resendRequest);
        return binding.getRoot();
    }

    @Override
    protected UserTrackEmailVerifyViewModel createViewModel() {
        return new UserTrackEmailVerifyViewModel();
    }
}
