/*
 * Forwards each change of an item's checked flag to the view model, with the new value and the
 * item's platform type, and the view model decides whether it was a user toggle.
 */
package belmevo.app.ui.user.usersocialbinding;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

class CheckedChangeListener extends Observable.OnPropertyChangedCallback {
    CheckedChangeListener(SocialBindingItem item) {
        this.item = item;
    }
    final SocialBindingItem item;

    @Override
    public void onPropertyChanged(Observable observable, int i) {
        boolean b = ((ObservableBoolean) observable).get();
        this.item.viewModel.onItemCheckedChanged(b, this.item.platformType);
    }
}
