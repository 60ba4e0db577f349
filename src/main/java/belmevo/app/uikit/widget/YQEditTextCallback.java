/*
 * Forwards changes of the binding's editTextValue into the owning YQEditText; changes to any other
 * property id are ignored.
 */
package belmevo.app.uikit.widget;

import androidx.databinding.Observable;

import app.databinding2.BR;

class YQEditTextCallback extends Observable.OnPropertyChangedCallback {
    final YQEditText editText;

    YQEditTextCallback(YQEditText yQEditText) {
        this.editText = yQEditText;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // Only the editTextValue property id triggers the copy into setEditTextString.
        if (propertyId == BR.editTextValue) {
            editText.setEditTextString(editText.binding.getEditTextValue());
        }
    }
}
