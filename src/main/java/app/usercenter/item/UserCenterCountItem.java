/*
 * Count row under the header: the two labels are set once when the binding is made, and bindValues
 * binds the view model for the numbers and adds a tap handler. That handler reads userProfile at
 * tap time, so a sign-in after binding already routes the tap to 20003.
 */
package app.usercenter.item;

import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.res.keys.AppConstants;
import app.res.keys.ThemeRes;
import app.ui.user.databinding.ItemUserCenterProgressBinding;

import belmevo.app.ui.user.usercenter.viewmodel.UserCenterViewModel;

/**
 * The two counts under the header: the active (unfinished) tracking numbers, and how many numbers the membership
 * lets the account keep in step (the sync count). The binding follows the view model's counts; a tap opens the
 * membership.
 */
public class UserCenterCountItem extends BaseBinder<Object, ItemUserCenterProgressBinding> {
    private final UserCenterViewModel viewModel;

    public UserCenterCountItem(UserCenterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void onBindingReady(ItemUserCenterProgressBinding binding) {
        // The labels do not depend on the bound data, so onBindingReady sets them once instead of
        // on every bind.
        binding.setTrackLabel(AppConstants.activeTabTitle.getString());
        binding.setNotificationLabel(ThemeRes.userPlan.getString());
    }

    @Override
    protected void bindValues(BindingScope scope, Object data, ItemUserCenterProgressBinding binding) {
        binding.setViewModel(viewModel);
        // A tap opens the membership behind the counts (20003); a guest has none and is asked to sign in (10001).
        binding.getRoot().setOnClickListener(v -> viewModel.navigationEvent.post(viewModel.userProfile.get() != null ? 20003 : 10001));
    }
}
