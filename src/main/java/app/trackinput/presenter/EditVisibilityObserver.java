/*
 * Reacts to batchMode changes by animating the search view's input layout into the new checked
 * state. The 100 ms AutoTransition is started on inputLayout before setChecked, so the layout
 * change is captured and animated. TransitionEndListener then reapplies one field's key listener
 * when the animation ends.
 */
package app.trackinput.presenter;

import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import app.ui.binding2.TrackSearchBinding;
import app.databinding3.BindingScope;

class EditVisibilityObserver implements BindingScope.ValueCallback2<Boolean> {
    final TrackInputPresenter presenter;
    final TrackSearchBinding binding;

    EditVisibilityObserver(TrackInputPresenter presenter, TrackSearchBinding binding) {
        this.presenter = presenter;
        this.binding = binding;
    }

    @Override
    public void accept(Boolean value) {
        // Null values are ignored.
        if (value != null) {
            TransitionSet transition = new androidx.transition.AutoTransition();
            transition.setDuration(100);
            transition.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
            transition.addListener(new TransitionEndListener(this, value));
            TransitionManager.beginDelayedTransition(binding.inputLayout, transition);
            binding.setChecked(value);
        }
    }
}
