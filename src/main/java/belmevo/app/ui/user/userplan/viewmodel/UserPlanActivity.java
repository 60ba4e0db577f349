/*
 * Activity for the plan screen. createViewModel supplies a new UserPlanViewModel.
 * createContentView inflates the layout, has UserPlanPresenter bind the view model to it, and
 * attaches a navigation handler to the view model's navigationEvent before returning the root
 * view.
 */
package belmevo.app.ui.user.userplan.viewmodel;

import android.view.View;

import app.ui.binding3.FragmentUserPlanBinding;
import app.ui.userplan.adapter.UserPlanNavigationHandler;
import app.ui.userplan.adapter.UserPlanPresenter;

import belmevo.app.uikit.framework.toolbox.MVVMActivity;

public class UserPlanActivity extends MVVMActivity<UserPlanViewModel> {
    private UserPlanPresenter binder;

    @Override
    protected View createContentView(UserPlanViewModel viewModel) {
        FragmentUserPlanBinding binding= FragmentUserPlanBinding.inflate(getLayoutInflater());
        binder=new UserPlanPresenter(viewModel);
        binder.bind(viewModel,binding);
        new UserPlanNavigationHandler(this, viewModel.navigationEvent);
        return binding.getRoot();
    }

    @Override
    protected UserPlanViewModel createViewModel() {
        return new UserPlanViewModel();
    }

}
