/*
 * Builds the track-email management page: it creates the page's view model, inflates the layout
 * and lets TrackEmailMainBinder wire the views to that view model. It also hooks navigation and
 * progress display to the view model's events. The view model is the shared state: listeners post
 * navigation payloads to its navigationEvent, and TrackEmailNavigator turns them into activity
 * starts and dialogs.
 */
package belmevo.app.ui.user.page.usercenter.trackemailmain;

import android.view.View;

import app.ui.binding3.TrackEditLayoutBinding;

import belmevo.app.ui.user.page.usercenter.trackemailmain.binder.TrackEmailMainBinder;
import belmevo.app.ui.user.page.usercenter.trackemailmain.binder.TrackEmailNavigator;
import belmevo.app.ui.user.page.usercenter.trackemailmain.viewmodel.UserTrackEmailMainViewModel;
import belmevo.app.uikit.activityandfragment.base.ProgressController;
import belmevo.app.uikit.framework.toolbox.MVVMActivity;

/**
 * 轨迹订阅邮箱管理页面Activity
 */

public class UserTrackEmailMainActivity extends MVVMActivity<UserTrackEmailMainViewModel> {

    @Override
    protected UserTrackEmailMainViewModel createViewModel() {
        return new UserTrackEmailMainViewModel();
    }

    @Override
    protected View createContentView(UserTrackEmailMainViewModel viewModel) {
        final TrackEditLayoutBinding pageBinding = TrackEditLayoutBinding.inflate(getLayoutInflater());

        new TrackEmailMainBinder().bind(viewModel, pageBinding);
        // The navigator and progress controller are not stored in fields here; they get what they
        // need through their constructor arguments.
        new TrackEmailNavigator(this, viewModel.navigationEvent);
        new ProgressController(this, 20004, true, viewModel.trackEmailBindRequest);

        return pageBinding.getRoot();
    }
}
