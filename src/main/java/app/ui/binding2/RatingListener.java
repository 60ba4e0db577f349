/*
 * Serves as the inverse-binding listener for the rate-us dialog's rating bar, pushing its value
 * into the view model's ratingStars. The float rating is truncated by the int cast, so a rating of
 * 3.5 stores 3.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;

import app.ui.track.feature.carrier.dialog.RateUsViewModel;

class RatingListener implements InverseBindingListener {

    final DialogRateUsBinding binding;
    RatingListener(DialogRateUsBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        // Writes the chosen star count back into the view model.
        int newValue = (int)binding.ratingBar.getRating();
        RateUsViewModel viewModel = binding.viewModel;
        if (viewModel != null) {
            ObservableInt ratingStars = viewModel.ratingStars;
            if (ratingStars != null) {
                ratingStars.set(newValue);
            }
        }
    }
}
