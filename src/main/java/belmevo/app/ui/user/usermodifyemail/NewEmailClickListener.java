/*
 * Submit handler for the new-email screen. It validates the trimmed address the same way as the
 * login form, then uses the view model's buttonEnabled flag to choose between starting request 0
 * with a 60-second countdown and starting request 1.
 */
package belmevo.app.ui.user.usermodifyemail;

import android.view.View;

import app.res.keys.ErrorTemplates;
import app.ids.Texts;
import core.app.ui.user.databinding.CheckNewEmailBinding;

import belmevo.app.uikit.utils.ToastUtils;
import belmevo.app.uikit.widget.YQCountDownTimeTextView;

class NewEmailClickListener implements View.OnClickListener {
    final CheckNewEmailActivity activity;
    final CheckNewEmailBinding binding;
    final YQCountDownTimeTextView view;

    NewEmailClickListener(CheckNewEmailActivity activity, CheckNewEmailBinding binding, YQCountDownTimeTextView view) {
        this.activity = activity;
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        String emailAddress = binding.emailEdit.getEditTextString().trim();
        // An address over 50 characters returns at once, so the format check never runs for it.
        if (emailAddress.length() > 50) {
            binding.emailEdit.setVerticalSpacerErrorColor();
            ToastUtils.show(ErrorTemplates.codeMessage.getValue(String.valueOf(-10010106)));
            return;
        }
        if (!Texts.isValidEmail(emailAddress)) {
            binding.emailEdit.setVerticalSpacerErrorColor();
            ToastUtils.show(ErrorTemplates.codeMessage.getValue(String.valueOf(-10010101)));
        } else {
            // NewEmailResponseListener sets buttonEnabled to false after a code is sent, so later
            // taps take the request 1 branch.
            if (activity.viewModel.buttonEnabled.get()) {
                activity.viewModel.startRequest(0);
                this.view.startCountDown(60 * 1000);
            } else {
                activity.viewModel.startRequest(1);
            }
        }
    }
}
