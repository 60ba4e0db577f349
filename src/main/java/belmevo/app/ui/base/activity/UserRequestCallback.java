/*
 * Observer of the activity's request field: each change shows the cancelable progress dialog when
 * the new value is non-null and dismisses it when null, but does nothing while the activity is
 * stopped.
 */
package belmevo.app.ui.base.activity;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

/**
 * callback of user request changes
 */
class UserRequestCallback extends Observable.OnPropertyChangedCallback {
    final BaseUserActivity activity;

    UserRequestCallback(BaseUserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int arg) {
        if (activity.stopped) {
            return;
        }
        if (((ObservableField) sender).get() != null) {
            activity.showCancelableUserRequest();
        } else {
            activity.showUserRequestFragment();
        }
    }
}
