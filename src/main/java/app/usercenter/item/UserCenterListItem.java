/*
 * Generic row binder: each bind copies the model's title into the layout and captures the model in
 * the click handler, so a tap posts that row's own navigation type.
 */
package app.usercenter.item;

import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.ui.user.databinding.ItemUserCenterNormalBinding;

import belmevo.app.ui.user.usercenter.viewmodel.UserCenterViewModel;

/**
 * A plain row of the user center: the model's title; a tap posts the model's navigation.
 */
public class UserCenterListItem extends BaseBinder<UserCenterItemModel, ItemUserCenterNormalBinding> {
    private final UserCenterViewModel viewModel;

    public UserCenterListItem(UserCenterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void bindValues(BindingScope scope, final UserCenterItemModel item, ItemUserCenterNormalBinding binding) {
        binding.setTitle(item.title);
        // The subtitle and badge are set explicitly on every bind, so no value set earlier on this
        // binding stays.
        binding.setSubtitle(null);
        binding.setShowBadge(false);
        binding.setClickListener(v -> viewModel.navigationEvent.post(item.navigationType));
    }
}
