/*
 * Hosts the login screen: it inflates the login layout through data binding, creates a
 * LogInViewModel bound to it, wires the listeners in this package to its views, and fires request
 * 10086 at start. The email and the loaded flag survive recreation through the saved state bundle,
 * written in onSaveInstanceState and read back in onCreate before the bindings are set. The
 * binding and view model fields are package-visible because the listeners read them directly.
 */
package belmevo.app.ui.user.userlogin;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.image.viewmodel.RequestViewModel;
import app.ids.LayoutIds;
import app.ui.user.databinding.LoginBinding;

import belmevo.app.ui.base.activity.BaseUserActivity;

public class LogInActivity extends BaseUserActivity {
    LoginBinding binding;
    LogInViewModel viewModel;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    public RequestViewModel getUserViewModel() {
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_login);

        viewModel = new LogInViewModel(this);

        // On first launch there is no bundle, so the email keeps the value the view model loaded
        // from preferences.
        if (savedInstanceState != null) {
            viewModel.email.set(savedInstanceState.getString("email"));
            boolean showVerificationView = savedInstanceState.getBoolean("showVerificationView");
            viewModel.loaded.set(showVerificationView);
        }

        binding.verificationCodeView.setOnClickListener(new ResendCodeClickListener(this));

        viewModel.setResourceId(1);
        binding.setViewModel(viewModel);
        binding.sendCodeButton.setOnClickListener(new LoginClickListener(this));

        // loginButton opens the forgot-password screen, while sendCodeButton above submits the
        // login.
        binding.loginButton.setOnClickListener(new ForgetPasswordClickListener(this));

        binding.setClickListener(new CloseClickListener(this));

        viewModel.startRequest(10086);

        binding.executePendingBindings();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.usernameEdit.requestFocus();
        binding.usernameEdit.post(new MoveCursorToEndRunnable(this));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("email", viewModel.email.get());
        boolean needValidate = viewModel.loaded.get();
        outState.putBoolean("showVerificationView", needValidate);
    }
}
