/*
 * Reset-password screen. It reads the email and code extras that newIntent puts in, builds the
 * view model from them, binds the layout, and wires the submit button and an error-code callback.
 * The view model keeps this activity, so its response listener can set the result and finish it.
 * finish is overridden to play a slide transition.
 */
package belmevo.app.ui.user.userresetpassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.image.viewmodel.RequestViewModel;
import app.ids.LayoutIds;
import app.ui.user.databinding.ActivityResetPasswordBinding;

import belmevo.app.ui.base.activity.BaseUserActivity;

public class ResetPasswordActivity extends BaseUserActivity {
    ActivityResetPasswordBinding binding;
    ResetPasswordViewModel viewModel;

    @Override
    public void finish() {
        super.finish();
        // Placed after super.finish, so every finish call, including the one from the response
        // listener, uses this animation.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    public RequestViewModel getUserViewModel() {
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String email = getIntent().getStringExtra("email");
        String code = getIntent().getStringExtra("code");
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_reset_password);
        viewModel = new ResetPasswordViewModel(this, email, code);
        binding.setViewModel(viewModel);
        binding.submitButton.setOnClickListener(new SubmitClickListener(this));
        viewModel.errorCode.addOnPropertyChangedCallback(new ErrorCodeCallback(this));

    }

    public static Intent newIntent(Context context, String email, String code) {
        Intent intent = new Intent(context, ResetPasswordActivity.class);
        intent.putExtra("email", email);
        intent.putExtra("code", code);
        return intent;
    }
}
