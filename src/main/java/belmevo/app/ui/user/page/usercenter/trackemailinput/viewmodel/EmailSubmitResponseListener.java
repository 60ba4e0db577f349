/*
 * Handles the server answer to the email submit request. Code 0 moves on to email verification by
 * posting navigation type 20001 with the current email. Other codes are turned into a message by
 * the view model's errorFormatter and shown either in a confirmation dialog or as a toast.
 * Accepting the dialog leads, through the view model's onActivityResult, to a resubmission with
 * the confirmed flag set.
 */
package belmevo.app.ui.user.page.usercenter.trackemailinput.viewmodel;

import android.os.Bundle;

import app.res.keys.AppConstants;
import app.res.keys.DialogRes;

import java.util.HashMap;
import java.util.Map;

import belmevo.app.backend.common.request.api.ApiJsonRequest;
import belmevo.app.backend.common.request.api.ApiResponse;
import belmevo.app.uikit.utils.navigation.NavigationPayload;

class EmailSubmitResponseListener implements ApiJsonRequest.ResponseListener<Map> {
    final UserTrackEmailInputViewModel viewModel;

    EmailSubmitResponseListener(UserTrackEmailInputViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(ApiResponse<Map> response) {
        // The request slot is emptied before any branch runs, so that submitEmail's null check
        // lets the confirmed resubmission through.
        this.viewModel.request.set(null);
        int code = response.getCode();
        if (code == 0) {
            String email = this.viewModel.email.get();
            this.viewModel.navigationEvent.postEvent(new NavigationPayload(20001, email));
        } else {
            String msg = this.viewModel.errorFormatter.getMessage(code, response.getMessage(), response.getData());
            switch (code) {
                // These codes ask the user to confirm before submitting again
                case -11010406:
                case -11010407:
                    Map<String, Object> args = new HashMap<>();
                    args.put("TITLE", DialogRes.titleInfo.getText());
                    // A null formatted message becomes an empty string, so the dialog arguments
                    // always hold a message.
                    if (msg == null) {
                        msg = "";
                    }
                    args.put("MESSAGE", msg);
                    args.put("POSITIVE_TEXT", AppConstants.confirm.getText());
                    args.put("NEGATIVE_TEXT", DialogRes.buttonCancel.getText());
                    args.put("CONTEXT", new Bundle());
                    // Navigation type 10005 carries the dialog texts, and the view model's
                    // onActivityResult handles request code 10005 as the dialog's answer.
                    this.viewModel.navigationEvent.postEvent(new NavigationPayload(10005, args));
                    break;
                default:
                    // Any other non-zero code shows the formatted message as a toast.
                    this.viewModel.toastEvent.postEvent(msg);
                    break;
            }
        }
    }
}
