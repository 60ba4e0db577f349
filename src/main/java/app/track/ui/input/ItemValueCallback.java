/*
 * Sets the input row's label and icon from the input type. Null gives an empty label and no icon;
 * any other value keys the category name and the CategoryIcons asset. No nested scopes are
 * returned.
 */
package app.track.ui.input;

import app.databinding3.BindingScope;
import app.res.keys.CategoryRes;
import app.ui.binding2.EditInputBinding;
import app.track.ui.text.TrackRecordUtils;

class ItemValueCallback implements BindingScope.SingleComputer<Integer> {
    final TrackInputItem owner;
    final EditInputBinding binding;

    ItemValueCallback(TrackInputItem o, EditInputBinding b) {
        owner = o;
        binding = b;
    }

    @Override
    public BindingScope[] compute(Integer integer) {
        binding.setLabel(integer == null ? "" : CategoryRes.name.getValue(String.valueOf(integer)));
        binding.setIcon(TrackRecordUtils.getCategoryIcon(integer));
        return new BindingScope[0];
    }
}
