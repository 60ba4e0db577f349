/*
 * Send-code handler for the new-email countdown view. It trims the typed address and rejects one
 * over 50 characters or not a valid email by marking the field and showing a coded error toast.
 * Otherwise it starts request 0 and the 60-second countdown.
 */
package belmevo.app.ui.user.usermodifyemail;

import android.view.View;

import app.res.keys.ErrorTemplates;
import app.ids.Texts;
import core.app.ui.user.databinding.CheckNewEmailBinding;

import belmevo.app.uikit.utils.ToastUtils;
import belmevo.app.uikit.widget.YQCountDownTimeTextView;

class ValidateNewEmailClickListener implements View.OnClickListener {
    final CheckNewEmailActivity activity;
    final CheckNewEmailBinding binding;
    final YQCountDownTimeTextView view;

    ValidateNewEmailClickListener(CheckNewEmailActivity activity, CheckNewEmailBinding binding, YQCountDownTimeTextView view) {
        this.activity = activity;
        this.binding = binding;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        String emailAddress = binding.emailEdit.getEditTextString().trim();
        // The length check returns early, so an over-long address shows only that one error.
        if (emailAddress.length() > 50) {
            binding.emailEdit.setVerticalSpacerErrorColor();
            ToastUtils.show(ErrorTemplates.codeMessage.getValue(String.valueOf(-10010106)));
            return;
        }
        if (!Texts.isValidEmail(emailAddress)) {
            binding.emailEdit.setVerticalSpacerErrorColor();
            ToastUtils.show(ErrorTemplates.codeMessage.getValue(String.valueOf(-10010101)));
        } else {
            activity.viewModel.startRequest(0);
            // The countdown starts at once, before any reply arrives.
            this.view.startCountDown(60 * 1000);
        }
    }
}
