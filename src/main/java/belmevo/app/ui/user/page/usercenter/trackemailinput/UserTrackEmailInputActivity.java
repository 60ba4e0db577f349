/*
 * Email input screen for tracking. It builds the content view from the track edit layout and wires
 * one view model into it three ways: EmailInputBinder supplies values and clicks,
 * EmailInputNavigator acts on its navigation events, and a ProgressController watches the view
 * model's request field, which holds the pending submit request or null.
 */
package belmevo.app.ui.user.page.usercenter.trackemailinput;

import android.view.View;

import app.ui.binding3.TrackEditLayoutBinding;

import belmevo.app.ui.user.page.usercenter.trackemailinput.view.EmailInputBinder;
import belmevo.app.ui.user.page.usercenter.trackemailinput.view.EmailInputNavigator;
import belmevo.app.ui.user.page.usercenter.trackemailinput.viewmodel.UserTrackEmailInputViewModel;
import belmevo.app.uikit.activityandfragment.base.ProgressController;
import belmevo.app.uikit.framework.toolbox.MVVMActivity;

public class UserTrackEmailInputActivity extends MVVMActivity<UserTrackEmailInputViewModel> {
    @Override
    protected View createContentView(UserTrackEmailInputViewModel viewModel) {
        TrackEditLayoutBinding binding = TrackEditLayoutBinding.inflate(getLayoutInflater());
        new EmailInputBinder().bind(viewModel, binding);
        new EmailInputNavigator(this, viewModel.navigationEvent);
        // Request code 20003 is reported back when the progress is cancelled
        new ProgressController(this, 20003, true, viewModel.request);
        return binding.getRoot();
    }

    @Override
    protected UserTrackEmailInputViewModel createViewModel() {
        return new UserTrackEmailInputViewModel();
    }
}
