/*
 * Guest header row: the fixed texts are set when the binding is made, and bindValues wires the
 * badge and button to the view model given at construction, so the bound data object itself is
 * ignored.
 */
package app.usercenter.item;

import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.res.keys.NavigationRes;
import app.ui.user.databinding.ItemUserCenterNoLoginBinding;

import belmevo.app.ui.user.usercenter.viewmodel.UserCenterViewModel;

/**
 * The header while nobody is signed in: what an account gives, the dot of the register tip, and the button that
 * marks the tip seen and opens the sign-in pages (navigation 10001).
 */
public class MemberHeaderItem extends BaseBinder<Object, ItemUserCenterNoLoginBinding> {
    private final UserCenterViewModel viewModel;

    public MemberHeaderItem(UserCenterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void onBindingReady(ItemUserCenterNoLoginBinding binding) {
        binding.setTitle(NavigationRes.userUser.getString());
        binding.setSubtitle(NavigationRes.userLoginDesc.getString());
        binding.setButtonText(NavigationRes.userLogin.getString());
    }

    @Override
    protected void bindValues(BindingScope scope, Object data, ItemUserCenterNoLoginBinding binding) {
        // The badge rule is to show only for a positive count and to hide for null or zero; the
        // empty array adds no nested scopes.
        scope.observe(viewModel.unreadNotices, (Integer v) -> {
            binding.setShowBadge(v != null && v > 0);
            return new BindingScope[0];
        });
        binding.setClickListener(v -> {
            // The tip is cleared on every tap, even when the sign-in is then abandoned.
            viewModel.unreadNotices.clear();
            viewModel.navigationEvent.post(10001);
        });
    }
}
