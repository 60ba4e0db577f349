/*
 * Binds the settings row to the screen's view model: the title is set once when the binding is
 * made, then a badge follows the unread count and a click handler acts on that same view-model
 * state.
 */
package app.usercenter.item;

import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.ui.user.databinding.ItemUserCenterSettingBinding;
import lib.core.resources.keys.ResourceKeys;

import belmevo.app.ui.user.usercenter.viewmodel.UserCenterViewModel;

/**
 * The last row of the user center: the settings (where a member also signs out), with the dot of the settings
 * tip; a tap marks the tip seen and posts navigation 20008. Its data is the screen's view model.
 */
public class LogoutItem extends BaseBinder<UserCenterViewModel, ItemUserCenterSettingBinding> {
    @Override
    protected void onBindingReady(ItemUserCenterSettingBinding binding) {
        binding.setText(ResourceKeys.PAGE_TITLES.getValue("02"));
    }

    @Override
    protected void bindValues(BindingScope scope, final UserCenterViewModel viewModel, ItemUserCenterSettingBinding binding) {
        // The badge shows only for a count above zero; null or zero hides it. The empty array
        // means this observer opens no nested scopes.
        scope.observe(viewModel.unreadSettings, (Integer v) -> {
            binding.setShowBadge(v != null && v > 0);
            return new BindingScope[0];
        });
        binding.setClickListener(v -> {
            viewModel.unreadSettings.clear();
            viewModel.navigationEvent.post(20008);
        });
    }
}
