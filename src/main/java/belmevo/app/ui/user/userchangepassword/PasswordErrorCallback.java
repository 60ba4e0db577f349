package belmevo.app.ui.user.userchangepassword;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;

/**
 * Marks the input the server rejected whenever resultCode changes. One code highlights the
 * old-password field, two others the new-password field, and zero or any other value marks
 * nothing.
 */
class PasswordErrorCallback extends Observable.OnPropertyChangedCallback {
	final UserChangePasswordActivity activity;

    PasswordErrorCallback(UserChangePasswordActivity aActivity) {
		activity = aActivity;
	}

	@Override
	public void onPropertyChanged(Observable aSender, int aPropertyId) {
		int error = ((ObservableInt) aSender).get();
		// Zero is the success code in ChangePasswordResponseListener, so there is nothing to mark.
		if (error == 0) {
			return;
		}

		if (error == -10010403) {
			activity.binding.oldPasswordInput.setVerticalSpacerErrorColor();
		}

		if (error == -10010404
				|| error == -10010402) {
			activity.binding.newPasswordInput.setVerticalSpacerErrorColor();
		}
	}
}
