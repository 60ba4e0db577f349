/*
 * Builds the membership screen in the MVVM activity frame. createViewModel supplies a fresh
 * UserMemberViewModel, and createContentView inflates the layout, binds it through a
 * MemberDetailItem, and hands the view model's navigationEvent to a MemberActivity built with this
 * activity.
 */
package belmevo.app.ui.user.usermember.viewmodel;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding3.UserPlanFragment;
import app.core.ui.user.usermember.view.MemberActivity;
import app.core.ui.user.usermember.view.MemberDetailItem;

import belmevo.app.uikit.framework.toolbox.MVVMActivity;

public class UserMemberActivity extends MVVMActivity<UserMemberViewModel> {
    private MemberDetailItem presenter;

    @Override
    protected View createContentView(UserMemberViewModel viewModel) {
        ViewDataBinding dataBinding = UserPlanFragment.inflate(getLayoutInflater());
        presenter = new MemberDetailItem(viewModel);
        presenter.bind(viewModel, dataBinding);
        // Nothing here keeps a reference to this object.
        new MemberActivity(this, viewModel.navigationEvent);

        return dataBinding.getRoot();
    }

    @Override
    protected UserMemberViewModel createViewModel() {
        return new UserMemberViewModel();
    }
}
