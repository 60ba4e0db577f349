package app.usercenter.item;

import app.databinding3.BaseBinder;
import app.databinding3.BindingScope;
import app.ui.user.databinding.ItemUserCenterLoginBinding;

import belmevo.app.ui.user.usercenter.viewmodel.UserCenterViewModel;

/**
 * The header of a signed-in user: nickname and e-mail from the view model's profile; a tap opens the account
 * details (navigation 20002).
 */
public class ProfileHeaderItem extends BaseBinder<Object, ItemUserCenterLoginBinding> {
    private final UserCenterViewModel viewModel;

    public ProfileHeaderItem(UserCenterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void bindValues(BindingScope scope, Object data, ItemUserCenterLoginBinding binding) {
        binding.setViewModel(viewModel);
        binding.setClickListener(v -> viewModel.navigationEvent.post(20002));
    }
}
