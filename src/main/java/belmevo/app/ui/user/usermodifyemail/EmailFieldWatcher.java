/*
 * Enables the countdown send view only while the observed string field is non-empty;
 * CheckNewEmailActivity registers it on newEmail. It casts the sender, so it must only be attached
 * to an ObservableField of String.
 */
package belmevo.app.ui.user.usermodifyemail;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import belmevo.app.uikit.widget.YQCountDownTimeTextView;

class EmailFieldWatcher extends Observable.OnPropertyChangedCallback {
    final CheckNewEmailActivity activity;
    final YQCountDownTimeTextView view;

    EmailFieldWatcher(CheckNewEmailActivity activity, YQCountDownTimeTextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        ObservableField<String> userName = (ObservableField<String>) sender;
        String name = userName.get();
        if (name.length() > 0) {
            view.setEnabled(true);
        } else {
            view.setEnabled(false);
        }
    }
}
