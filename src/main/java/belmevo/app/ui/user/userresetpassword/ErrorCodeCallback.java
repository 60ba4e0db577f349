/*
 * Watches the reset view model's errorCode and colours the spacer of one input. -10010403 marks
 * the confirm field and -10010402 the code field; 0 and other codes change nothing, and no mark is
 * cleared here.
 */
package belmevo.app.ui.user.userresetpassword;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;

class ErrorCodeCallback extends Observable.OnPropertyChangedCallback {


    final ResetPasswordActivity activity;

    ErrorCodeCallback(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // The cast holds because the shown code registers this callback only on an ObservableInt.
        ObservableInt errorCode = (ObservableInt) sender;
        int code = errorCode.get();
        if (code == 0) return;
        // Mark the input that belongs to the returned error code
        if (code == -10010403) {
            activity.binding.confirmPasswordInput.setVerticalSpacerErrorColor();
        }
        if (code == -10010402) {
            activity.binding.codeInput.setVerticalSpacerErrorColor();
        }
    }
}
