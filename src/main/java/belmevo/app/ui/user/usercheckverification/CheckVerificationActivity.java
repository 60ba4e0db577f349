/*
 * Hosts the verification code screen. onCreate reads the email, state, fromAuth and isRegistered
 * extras written by createIntent and builds a CheckVerificationViewModel from them. It then wires
 * the close, verify and resend listeners and starts a 60-second resend countdown. The listeners
 * call startRequest on the view model, and its response listeners call back into this activity to
 * show a dialog, open a follow-up screen or finish. onActivityResult passes a returning sign-up or
 * reset-password screen's result up and closes, and on dialog confirmation resends the sign-up
 * code with loginVerified set.
 */
package belmevo.app.ui.user.usercheckverification;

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
import app.ui.user.databinding.ActivityCheckVerificationBinding;

import belmevo.app.ui.base.activity.BaseUserActivity;
import belmevo.app.uikit.activityandfragment.YQFragmentActivity;
import belmevo.app.uikit.activityandfragment.dialog.ConfirmDialogFragment;
import belmevo.app.uikit.widget.YQCountDownTimeTextView;

public class CheckVerificationActivity extends BaseUserActivity {

    /**
     * Copy of the state extra, which ResendCodeClickListener reads to choose task 2 for state 0
     * and task 3 otherwise.
     */
    int state;
    /**
     * Copy of the isRegistered extra, which SendCodeClickListener reads to choose task 0 or task
     * 1.
     */
    boolean isRegistered;
    CheckVerificationViewModel viewModel;
    private ActivityCheckVerificationBinding binding;

    @Override
    public void finish() {
        super.finish();
        // Runs on every finish, including the close button and result-driven exits, so each exit
        // slides out the same way.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    public RequestViewModel getUserViewModel() {
        return viewModel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10087 and 10085 are the codes VerifyCodeResponseListener uses for the sign-up and
        // reset-password screens, and their result is handed straight up before this screen
        // closes.
        if (requestCode == 10087 || requestCode == 10085) {
            setResult(resultCode);
            finish();
        } else if (requestCode == 10089 && resultCode == Activity.RESULT_OK && data != null) {
            int type = data.getIntExtra("ACTION_TYPE", 0);
            // Only ACTION_TYPE 1 resends the sign-up code with loginVerified true; any other
            // value, including the default 0, clears loginVerified.
            if (type == 1) {
                viewModel.loginVerified = true;
                viewModel.startRequest(2);
            } else {
                viewModel.loginVerified = false;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_check_verification);
        String emailAddress = getIntent().getStringExtra("email");
        state = getIntent().getIntExtra("state", 0);
        boolean fromAuth = getIntent().getBooleanExtra("fromAuth", false);
        isRegistered = getIntent().getBooleanExtra("isRegistered", false);
        viewModel = new CheckVerificationViewModel(this, emailAddress, state, fromAuth, isRegistered);
        binding.setViewModel(viewModel);
        YQCountDownTimeTextView timer = binding.countDownView.getYQCountDownTimeTextView();
        timer.setOnClickListener(new ResendCodeClickListener(this, timer));
        binding.verifyButton.setOnClickListener(new SendCodeClickListener(this));
        binding.setCloseListener(new CloseClickListener(this));
        // The countdown starts as soon as the screen opens: 60 * 1000 = 60000 ms.
        timer.startCountDown(60 * 1000);
        binding.tipsText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("editTextString", viewModel.code.get());
    }

    /**
     * Puts the four extras under the same keys onCreate reads back; per the view model, state 0 is
     * sign-up and 1 is forgotten password.
     */
    public static Intent createIntent(Context context, String emailAddress, int state, boolean fromAuth, boolean isRegistered) {
        Intent intent = new Intent(context, CheckVerificationActivity.class);
        intent.putExtra("email", emailAddress);
        intent.putExtra("state", state);
        intent.putExtra("fromAuth", fromAuth);
        intent.putExtra("isRegistered", isRegistered);
        return intent;
    }

    /**
     * Starts YQFragmentActivity hosting ConfirmDialogFragment with title, message and button text
     * as extras, and its result returns to onActivityResult under 10089.
     */
    public void showMessageDialog(String message) {
        Bundle data = new Bundle();
        data.putString("TITLE", DialogRes.titleInfo.getString());
        data.putString("MESSAGE", message);
        data.putString("POSITIVE_TEXT", AppConstants.confirm.getString());
        Intent intent = new Intent(this, YQFragmentActivity.class);
        intent.putExtra("CLASS_NAME", ConfirmDialogFragment.class.getName());
        intent.putExtras(data);
        startActivityForResult(intent, 10089);
    }
}
