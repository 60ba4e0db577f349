/*
 * Serves as the inverse-binding listener for the rate-us dialog's comment input.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.track.feature.carrier.dialog.RateUsViewModel;

class RateTextListener implements InverseBindingListener {

    final DialogRateUsBinding binding;
    RateTextListener(DialogRateUsBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Writes the typed comment back into the view model.
        String newValue = TextViewBindingAdapter.getTextString(binding.ratingInput);
        // Both the view model and its ratingComment field are checked for null, so an edit made
        // before a view model is bound is discarded.
        RateUsViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
            ObservableField<String> ratingComment = viewModel.ratingComment;
            if (ratingComment != null) {
                ratingComment.set(newValue);
            }
        }
    }
}
