/*
 * Hosts the step where the user enters a new email. It binds a CheckNewEmailViewModel, keeps the
 * send-code view disabled until the new-email field holds text, and wires send and submit
 * listeners that share that view. Server replies that need the user's confirmation are shown by
 * showMessageDialog, which opens ConfirmDialogFragment inside YQFragmentActivity for a result, and
 * onActivityResult then decides whether to resend.
 */
package belmevo.app.ui.user.usermodifyemail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.res.keys.AppConstants;
import app.res.keys.DialogRes;
import app.image.viewmodel.RequestViewModel;
import app.ids.LayoutIds;
import core.app.ui.user.databinding.CheckNewEmailBinding;

import belmevo.app.ui.base.activity.BaseUserActivity;
import belmevo.app.uikit.activityandfragment.YQFragmentActivity;
import belmevo.app.uikit.activityandfragment.dialog.ConfirmDialogFragment;
import belmevo.app.uikit.widget.YQCountDownTimeTextView;

public class CheckNewEmailActivity extends BaseUserActivity {
    CheckNewEmailViewModel viewModel;

    /**
     * Packs the title, message and OK text into extras along with the fragment's class name, and
     * starts the host for a result with request code 0.
     */
    public void showMessageDialog(String content) {
        Bundle args = new Bundle();
        args.putString("TITLE", DialogRes.titleInfo.getString());
        args.putString("MESSAGE", content);
        args.putString("POSITIVE_TEXT", AppConstants.okText.getString());
        Intent intent = new Intent(this, YQFragmentActivity.class);
        intent.putExtra("CLASS_NAME", ConfirmDialogFragment.class.getName());
        intent.putExtras(args);
        startActivityForResult(intent, 0);
    }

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
        // Only an OK result with data counts. ACTION_TYPE 1 sets resend and starts request 0
        // again, any other value clears resend, and a cancelled dialog leaves resend unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (data.getIntExtra("ACTION_TYPE", 0) == 1) {
                viewModel.resend = true;
                viewModel.startRequest(0);
            } else {
                viewModel.resend = false;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final CheckNewEmailBinding binding = DataBindingUtil.setContentView(this, LayoutIds.activity_check_new_email);

        viewModel = new CheckNewEmailViewModel(this);
        binding.setViewModel(viewModel);
        YQCountDownTimeTextView view = binding.sendCodeView.getYQCountDownTimeTextView();
        view.setOnClickListener(new ValidateNewEmailClickListener(this, binding, view));
        viewModel.newEmail.addOnPropertyChangedCallback(new EmailFieldWatcher(this, view));
        // Set disabled here because the watcher reacts only to later changes of newEmail.
        view.setEnabled(false);
        binding.submitButton.setOnClickListener(new NewEmailClickListener(this, binding, view));
        binding.setClickListener(new CloseNewEmailClickListener(this));
    }
}
