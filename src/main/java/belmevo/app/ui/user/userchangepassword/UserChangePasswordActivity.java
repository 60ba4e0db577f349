/*
 * Hosts the change-password form. onCreate binds the layout to a new view model and wires submit
 * to SubmitClickListener. It watches resultCode with PasswordErrorCallback and sets the app-bar
 * back action. The binding is kept in a field because the callback reaches into it for the input
 * views.
 */
package belmevo.app.ui.user.userchangepassword;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.image.viewmodel.RequestViewModel;
import app.ids.LayoutIds;
import shared.app.ui.module.databinding.UserChangePasswordBinding;

import belmevo.app.ui.base.activity.BaseUserActivity;

public class UserChangePasswordActivity extends BaseUserActivity {

    UserChangePasswordViewModel viewModel;
    UserChangePasswordBinding binding;

    @Override
    public RequestViewModel getUserViewModel() {
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_user_change_password);
        // Created before the listeners below; submit clicks and the error callback both reach it
        // through this activity.
        viewModel = new UserChangePasswordViewModel(this);
        binding.setViewModel(viewModel);

        binding.submitButton.setOnClickListener(new SubmitClickListener(
                UserChangePasswordActivity.this));

        viewModel.resultCode.addOnPropertyChangedCallback(new PasswordErrorCallback(UserChangePasswordActivity.this));

        binding.appBar.setBackListener(new ChangePasswordBackListener(UserChangePasswordActivity.this));
    }

    @Override
    public void finish() {
        super.finish();
        // Applies to every close, including the one after a successful password change.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
