/*
 * Mirrors an input's text into an ObservableField so that bound observers see every change; only
 * afterTextChanged does any work.
 */
package belmevo.app.uikit.widget;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.ObservableField;

/**
 * Writes the text of a YQEditText into an observable string after every edit; the watcher that
 * YQEditText.setEditTextStringListener adds.
 */
class EditTextStringWatcher implements TextWatcher {
    /**
     * The same field receives every edit for as long as the watcher stays attached.
     */
    final ObservableField<String> editTextString;

    EditTextStringWatcher(ObservableField<String> editTextString) {
        this.editTextString = editTextString;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Copies the whole text as a String each time, so observers get the full current value
        // rather than only the changed range.
        editTextString.set(s.toString());
    }
}
