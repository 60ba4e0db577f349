/*
 * Hosts the user-center screen. It creates a new view model, inflates the layout binding, binds a
 * presenter that fills the toolbar and list, and attaches a navigator that turns the view model's
 * navigation events into activity launches. A page view is recorded on every resume.
 */
package e.a.i.f.usercenter;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import app.analytics.AnalyticsTracker;
import app.core.ui.user.databinding.UserCenterBinding;
import e.a.i.f.usercenter.presenter.UserCenterNavigator;
import e.a.i.f.usercenter.presenter.UserCenterPresenter;

import belmevo.app.ui.user.usercenter.viewmodel.UserCenterViewModel;
import belmevo.app.uikit.framework.toolbox.MVVMFragment;

public class UserCenterFragment extends MVVMFragment<UserCenterViewModel> {
    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, not only the first one, so coming back from another screen records
        // another page view.
        AnalyticsTracker.trackPageView("/User_Main?utm_source=PARCELS&utm_medium=app");
    }

    @Override
    protected View createView(UserCenterViewModel userCenterViewModel) {
        UserCenterBinding binding = UserCenterBinding.inflate(getLayoutInflater());
        new UserCenterPresenter(userCenterViewModel).bind(userCenterViewModel, binding);
        // The navigator is not stored. The cast fails with a ClassCastException if the host
        // activity is not an AppCompatActivity.
        new UserCenterNavigator((AppCompatActivity) getActivity(), userCenterViewModel.navigationEvent);
        return binding.getRoot();
    }

    @Override
    protected UserCenterViewModel createViewModel() {
        return new UserCenterViewModel();
    }
}
