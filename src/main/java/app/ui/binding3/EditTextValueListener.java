/*
 * Two-way binding listener. On every onChange it reads binding.editText as a String through
 * TextViewBindingAdapter.getTextString and hands that to setEditTextValue, so the bound value
 * follows each edit.
 */
package app.ui.binding3;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

// Writes edits of the YQEditText input back into the binding's editTextValue.
class EditTextValueListener implements InverseBindingListener {

    final YqEditTextBinding binding;

    EditTextValueListener(YqEditTextBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        binding.setEditTextValue(TextViewBindingAdapter.getTextString(binding.editText));
    }
}
