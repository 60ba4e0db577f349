/*
 * Hosts the first step of changing the account email, where a code is sent to the current address
 * and then checked. It binds a ModifyEmailViewModel to the layout and gives the countdown text
 * view to both click listeners, so sending a code from either place starts the same 60-second
 * countdown. finish adds the slide-out transition.
 */
package belmevo.app.ui.user.usermodifyemail;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.image.viewmodel.RequestViewModel;
import app.ids.LayoutIds;
import core.app.ui.user.databinding.CheckModifyEmailCodeBinding;

import belmevo.app.ui.base.activity.BaseUserActivity;
import belmevo.app.uikit.widget.YQCountDownTimeTextView;

public class CheckModifyEmailCodeActivity extends BaseUserActivity {
    public ModifyEmailViewModel viewModel;
    private CheckModifyEmailCodeBinding binding;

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

        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_user_check_modify_email_code);

        viewModel = new ModifyEmailViewModel(this);
        binding.setViewModel(viewModel);

        // The countdown view is fetched once and shared, so the resend and submit listeners drive
        // the same timer.
        YQCountDownTimeTextView view = binding.sendCodeView.getYQCountDownTimeTextView();
        view.setOnClickListener(new ResendCodeClickListener(this, view));
        binding.submitButton.setOnClickListener(new SendCodeClickListener(this, view));
        binding.setClickListener(new CloseClickListener(this));
    }
}
