/*
 * Hosts the forgot-password screen: onCreate binds the layout to ForgetPasswordViewModel, restores
 * the typed email and the loaded flag after recreation, wires the resend, submit and cancel
 * listeners, and starts request type 10086 right away. A successful send-code reply opens
 * verification with request code 10077, and a RESULT_OK coming back from there closes this screen.
 * onResume focuses the email field and moves its cursor to the end.
 */
package belmevo.app.ui.user.userforgetpassword;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.ids.LayoutIds;
import app.image.viewmodel.RequestViewModel;
import belmevo.app.ui.user.userforgetpassword.ForgetPasswordBinding;

import belmevo.app.ui.base.activity.BaseUserActivity;

public class ForgetPasswordActivity extends BaseUserActivity {

    ForgetPasswordViewModel viewModel;
    ForgetPasswordBinding binding;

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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK from the screen SendCodeResponseListener starts with 10077 closes this
        // one; any other result leaves it open.
        if (requestCode== 10077
                && resultCode== Activity.RESULT_OK) {
            ForgetPasswordActivity.this.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,LayoutIds.activity_forget_password);

        viewModel=new ForgetPasswordViewModel(this);
        // Restoring after the view model is created overwrites the last email set in its
        // constructor with what the user had typed before recreation.
        if (savedInstanceState!=null){
            String editTextString=savedInstanceState.getString("editTextString");
            viewModel.email.set(editTextString);
            boolean showVerificationView=savedInstanceState.getBoolean("showVerificationView");
            viewModel.loaded.set(showVerificationView);
        }


        binding.resendButton.setOnClickListener(new ResendClickListener(this));
        viewModel.setResourceId(3);
        binding.setViewModel(viewModel);
        binding.submitButton.setOnClickListener(new SubmitClickListener(this));
        binding.setCancelListener(new CancelClickListener(this));
        // Runs on every creation, including recreation after a configuration change, whether or
        // not saved state exists.
        viewModel.startRequest(10086);
        binding.executePendingBindings();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.emailInput.requestFocus();
        binding.emailInput.post(new MoveCursorToEndRunnable(this));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString("editTextString",viewModel.email.get());
        outState.putBoolean("showVerificationView",viewModel.loaded.get());
    }
}
