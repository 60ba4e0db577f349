/*
 * Inverse half of the search row's two-way binding: on each text change, onChange reads the
 * EditText's current string and stores it in mValue. Because mValue is read at call time, an
 * observable replaced through setValue receives all later edits.
 */
package app.ui.binding3;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import belmevo.app.uikit.databinding.observable.YQObservableString;

// Writes edits of the search input back into the bound observable value.
class TextChangedCallback implements InverseBindingListener {

    final SearchInputBinding binding;

    TextChangedCallback(SearchInputBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Without a bound value the typed text is read but kept nowhere.
        String newValue = TextViewBindingAdapter.getTextString(binding.inputEditText);
        YQObservableString value = binding.mValue;
        if (value != null) {
            value.set(newValue);
        }
    }
}
