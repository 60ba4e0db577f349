/*
 * Second sign-up screen, where the password is set. createIntent stores the email and code as
 * extras, and onCreate reads them back into a SignUpInformationViewModel and wires the back,
 * confirm and errorCode handlers. Responses reach the screen through the view model's listeners,
 * which toast, navigate or update errorCode.
 */
package belmevo.app.ui.user.usersignupinformation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.image.viewmodel.RequestViewModel;
import app.ids.LayoutIds;
import app.ui.user.databinding.ActivitySignUpInformationBinding;

import belmevo.app.ui.base.activity.BaseUserActivity;

public class SignUpInformationActivity extends BaseUserActivity {
	ActivitySignUpInformationBinding binding;
	SignUpInformationViewModel viewModel;

	@Override
	public RequestViewModel getUserViewModel() {
		return viewModel;
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = DataBindingUtil.setContentView(this, LayoutIds.activity_sign_up_information);

		// getStringExtra returns null when an extra is absent, so starting this screen without
		// createIntent passes a null email and code to the request.
		String email = getIntent().getStringExtra("email");
		String captcha = getIntent().getStringExtra("code");
		viewModel = new SignUpInformationViewModel(this, email, captcha);
		binding.setViewModel(viewModel);

		binding.setBackClickListener(new BackClickListener(this));
		binding.confirmButton.setOnClickListener(new ConfirmClickListener(this));
		// Registered so that codes set by the response listener mark the matching input.
		viewModel.errorCode.addOnPropertyChangedCallback(new ErrorCodeChangeCallback(this));

	}

	public static Intent createIntent(Context context, String email, String captcha) {
		Intent intent = new Intent(context, SignUpInformationActivity.class);
		intent.putExtra("email", email);
		intent.putExtra("code", captcha);
		return intent;
	}

}
