/*
 * Mirrors the view model's unread counter into a row's unread flag. The flag becomes true only
 * when the count is non-null and above zero.
 */
package belmevo.app.ui.user.userinformation;

import androidx.databinding.Observable;

import belmevo.app.uikit.databinding.observable.YQObservableInt;

class UnreadBadgeCallback extends Observable.OnPropertyChangedCallback {

    final UserInformationItem item;

    UnreadBadgeCallback(UserInformationItem item) {
        this.item = item;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        Integer unread = ((YQObservableInt) sender).get();
        item.unread.set(unread != null && unread > 0);
    }
}
