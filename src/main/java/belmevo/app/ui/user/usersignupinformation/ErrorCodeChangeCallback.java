/*
 * Marks the matching password field as in error whenever the view model's errorCode changes to
 * -10010403 or -10010402; 0 and other codes leave the fields as they are.
 */
package belmevo.app.ui.user.usersignupinformation;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;

class ErrorCodeChangeCallback extends Observable.OnPropertyChangedCallback {
	final SignUpInformationActivity activity;

	ErrorCodeChangeCallback(SignUpInformationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPropertyChanged(Observable sender, int propertyId) {
		// ObservableInt.set notifies only when the value changes, so the same code set twice in a
		// row calls this only once.
		ObservableInt observableInt = (ObservableInt) sender;
		int errorCode = observableInt.get();
		if (errorCode == 0) {
			return;
		}
		if (errorCode == -10010403) {
			activity.binding.confirmPasswordInput.setVerticalSpacerErrorColor();
		}
		if (errorCode == -10010402) {
			activity.binding.passwordInput.setVerticalSpacerErrorColor();
		}
	}
}
