/*
 * Runs when the text watcher that ToolbarCommonSearchBinding installs on a full rebind reports a
 * change. It copies the input's current text into the binding's text observable, the reverse of
 * the push from observable to input done in executeBindings.
 */
package app.ui.binding3;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import belmevo.app.uikit.databinding.observable.YQObservableString;

// Writes edits of the search toolbar's input back into the bound observable text.
class SearchTextListener implements InverseBindingListener {

    final ToolbarCommonSearchBinding binding;

    SearchTextListener(ToolbarCommonSearchBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Without a bound observable the typed text is read but kept nowhere.
        String newValue = TextViewBindingAdapter.getTextString(binding.searchInput);
        YQObservableString text = binding.text;
        if (text != null) {
            text.set(newValue);
        }
    }
}
