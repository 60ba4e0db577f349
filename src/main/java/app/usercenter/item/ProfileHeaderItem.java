/*
 * Signed-in header row: bindValues hands the whole view model to the layout, which reads the
 * profile texts from it, then wires the badge to the account count and the tap to clear that count
 * and navigate.
 */
package app.usercenter.item;

import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.ui.user.databinding.ItemUserCenterLoginBinding;

import belmevo.app.ui.user.usercenter.viewmodel.UserCenterViewModel;

/**
 * The header of a signed-in user: nickname and e-mail from the view model's profile, and the dot of the
 * account's tips (the tracking-mailbox tip, seen on the details' tracking emails row); a tap clears its node
 * and opens the account details (navigation 20002).
 */
public class ProfileHeaderItem extends BaseBinder<Object, ItemUserCenterLoginBinding> {
    private final UserCenterViewModel viewModel;

    public ProfileHeaderItem(UserCenterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void bindValues(BindingScope scope, Object data, ItemUserCenterLoginBinding binding) {
        binding.setViewModel(viewModel);
        // The badge shows only for a positive count; null or zero hides it, and the empty array
        // adds no nested scopes.
        scope.observe(viewModel.unreadAccount, (Integer v) -> {
            binding.setShowBadge(v != null && v > 0);
            return new BindingScope[0];
        });
        binding.setClickListener(v -> {
            viewModel.unreadAccount.clear();
            viewModel.navigationEvent.post(20002);
        });
    }
}
