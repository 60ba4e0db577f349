/*
 * Shows the view model's dateText in the layout's date field.
 */
package belmevo.app.ui.track.editmemo.bindings;

import android.text.TextUtils;

import app.base.track.ui.databinding.EditMemoBinding;
import app.databinding3.BindingScope;

class TextObserver implements BindingScope.SingleComputer<String> {
    final EditMemoBinder binder;
    final EditMemoBinding binding;

    TextObserver(EditMemoBinder editMemoBinder, EditMemoBinding binding) {
        this.binder = editMemoBinder;
        this.binding = binding;
    }

    @Override
    public BindingScope[] compute(String data) {
        // Null and empty both become an empty string, so the binding never receives null.
        if (TextUtils.isEmpty(data)) {
            binding.setDateText("");
        } else {
            binding.setDateText(data);
        }
        return new BindingScope[0];
    }
}
