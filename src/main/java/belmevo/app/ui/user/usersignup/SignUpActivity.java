/*
 * First sign-up screen: onCreate binds a SignUpViewModel, wires the resend, submit and close
 * handlers, and starts a request. The view model's response listener either opens the verification
 * screen under request code 10075 or calls showMessageDialog, whose dialog reports back under
 * 10076, and onActivityResult reacts to both. The email and the loaded flag survive recreation
 * through onSaveInstanceState.
 */
package belmevo.app.ui.user.usersignup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;

import androidx.databinding.DataBindingUtil;

import app.res.keys.AppConstants;
import app.res.keys.DialogRes;
import app.image.viewmodel.RequestViewModel;
import app.ids.LayoutIds;
import app.ui.user.databinding.ActivitySignUpFirstBinding;

import belmevo.app.ui.base.activity.BaseUserActivity;
import belmevo.app.uikit.activityandfragment.YQFragmentActivity;
import belmevo.app.uikit.activityandfragment.dialog.ConfirmDialogFragment;

public class SignUpActivity extends BaseUserActivity {
	ActivitySignUpFirstBinding binding;
	/**
	 * Shared with the click listeners in this package, which read the email and start requests
	 * through it; it is set in onCreate, so it is null before then.
	 */
	SignUpViewModel viewModel;

	@Override
	public void finish() {
		super.finish();
		// Called after super.finish so that this pair of animations is used for the exit instead
		// of the default one.
		overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
	}

	@Override
	public RequestViewModel getUserViewModel() {
		return viewModel;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 10075: verification screen finished
		if (requestCode == 10075) {
			if (resultCode == Activity.RESULT_OK) {
				finish();
			}
		}
		// 10076: message dialog closed
		if (requestCode == 10076) {
			if (resultCode == Activity.RESULT_OK) {
				if (data != null) {
					// A missing extra reads as 0, which falls into the else branch and clears
					// verificationShown.
					int actionType = data.getIntExtra("ACTION_TYPE", 0);
					if (actionType == 1) {
						// ACTION_TYPE 1 resubmits the same email with verificationShown set, which
						// createRequest passes on to signUp.
						viewModel.verificationShown = true;
						viewModel.startRequest(0);
					} else {
						viewModel.verificationShown = false;
					}
				}
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean fromAuth = getIntent().getBooleanExtra("fromAuth", false);

		binding = DataBindingUtil.setContentView(this, LayoutIds.activity_sign_up_first);

		viewModel = new SignUpViewModel(this, fromAuth);
		// Restores what onSaveInstanceState stored, so the keys here must match the ones written
		// there.
		if (savedInstanceState != null) {
			viewModel.email.set(savedInstanceState.getString("editTextString"));
			viewModel.loaded.set(savedInstanceState.getBoolean("showVerificationView"));
		}

		binding.resendButton.setOnClickListener(new ResendClickListener(this));
		viewModel.setResourceId(2);
		binding.setViewModel(viewModel);

		binding.submitButton.setOnClickListener(new SubmitClickListener(this));

		binding.setCloseClickListener(new CloseClickListener(this));
		binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
		viewModel.startRequest(10086);

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("editTextString", viewModel.email.get());
		outState.putBoolean("showVerificationView", viewModel.loaded.get());
	}

	public static Intent createIntent(Context context, boolean fromAuth) {
		Intent intent = new Intent(context, SignUpActivity.class);
		intent.putExtra("fromAuth", fromAuth);
		return intent;
	}

	public void showMessageDialog(String content) {
		Bundle bundle = new Bundle();
		bundle.putString("TITLE", DialogRes.titleInfo.getString());
		bundle.putString("MESSAGE", content);
		bundle.putString("POSITIVE_TEXT", AppConstants.positiveText.getString());

		// The dialog is hosted in YQFragmentActivity, which is told the fragment class by name;
		// its result returns to onActivityResult under 10076.
		Intent finishIntent = new Intent(this, YQFragmentActivity.class);
		finishIntent.putExtra("CLASS_NAME", ConfirmDialogFragment.class.getName());
		finishIntent.putExtras(bundle);
		startActivityForResult(finishIntent, 10076);
	}
}
