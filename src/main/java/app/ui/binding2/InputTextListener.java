/*
 * Implements the reverse half of InputFormBinding's two-way text binding for the input view.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

// Writes edits of the input field back into the bound observable text.
class InputTextListener implements InverseBindingListener {

    final InputFormBinding binding;
    InputTextListener(InputFormBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Reads the text as a string at the moment of the edit. If no observable has been set, the
        // edit is dropped, not stored.
        String newValue = TextViewBindingAdapter.getTextString(binding.inputView);
        ObservableField<String> observable = binding.observableText;
        if (observable != null) {
            observable.set(newValue);
        }
    }
}
