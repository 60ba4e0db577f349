/*
 * Turns the view model's pointType into the type label shown in the layout.
 */
package belmevo.app.ui.track.editmemo.bindings;

import app.res.keys.AppConstants;
import app.base.res.keys.CountRes;
import app.base.track.ui.databinding.EditMemoBinding;
import app.databinding3.BindingScope;

class TypeLabelObserver implements BindingScope.SingleComputer<Integer> {
    final EditMemoBinder binder;
    final EditMemoBinding binding;

    TypeLabelObserver(EditMemoBinder editMemoBinder, EditMemoBinding binding) {
        this.binder = editMemoBinder;
        this.binding = binding;
    }

    @Override
    public BindingScope[] compute(Integer data) {
        // Null shows empty text and 0 shows the placeholder; any other value goes through the
        // count resource as a string, so 3 is passed in as "3".
        if (data == null) {
            binding.setTypeText("");
        } else if (data == 0) {
            binding.setTypeText(AppConstants.placeholderText.getString());
        } else {
            binding.setTypeText(CountRes.countText.getValue(String.valueOf(data)));
        }
        return new BindingScope[0];
    }
}
