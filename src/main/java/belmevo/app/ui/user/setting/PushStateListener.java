/*
 * Forwards each change of the push switch to the view model, passing the new state read from the
 * changed ObservableBoolean.
 */
package belmevo.app.ui.user.setting;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

class PushStateListener extends Observable.OnPropertyChangedCallback {
	final PushItem owner;

	PushStateListener(PushItem owner) {
		this.owner = owner;
	}

	@Override
	public void onPropertyChanged(Observable observable, int propertyId) {
		ObservableBoolean t = (ObservableBoolean) observable;
		owner.viewModel.onPushToggled(t.get());
	}
}
