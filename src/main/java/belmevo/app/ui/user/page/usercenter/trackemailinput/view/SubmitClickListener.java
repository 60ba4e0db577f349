/*
 * Submit button handler that checks the entered email with Texts.isValidEmail before anything is
 * sent. An invalid address produces a toast whose text is looked up by error code. A valid one
 * calls submitEmail, which ignores the click while a request is pending.
 */
package belmevo.app.ui.user.page.usercenter.trackemailinput.view;

import android.view.View;

import app.ids.Texts;
import app.res.keys.ErrorTemplates;

import belmevo.app.ui.user.page.usercenter.trackemailinput.viewmodel.UserTrackEmailInputViewModel;

class SubmitClickListener implements View.OnClickListener {
    final EmailInputBinder binder;
    final UserTrackEmailInputViewModel viewModel;

    SubmitClickListener(EmailInputBinder binder, UserTrackEmailInputViewModel viewModel) {
        this.binder = binder;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        if (!Texts.isValidEmail(this.viewModel.email.get())) {
            this.viewModel.toastEvent.postEvent(ErrorTemplates.byCode.getTextFor(String.valueOf(-10010101)));
        } else {
            this.viewModel.submitEmail();
        }
    }
}
