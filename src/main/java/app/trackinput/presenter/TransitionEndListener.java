/*
 * Runs when the batch-mode transition from EditVisibilityObserver ends and reapplies one input
 * field's key listener based on the new checked value.
 */
package app.trackinput.presenter;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import app.input.filters.KeyListeners;

class TransitionEndListener extends TransitionListenerAdapter {
    final EditVisibilityObserver holder;

    final Boolean visible;

    TransitionEndListener(EditVisibilityObserver holder, Boolean visible) {
        this.holder = holder;
        this.visible = visible;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        // True resets the main field to allCapsTextListener, and false resets the second field to
        // allCapsFlaggedListener. The value is unboxed here, and EditVisibilityObserver passes
        // only non-null values.
        if (visible) {
            holder.binding.inputField.setKeyListener(KeyListeners.allCapsTextListener);
        } else {
            holder.binding.secondInputField.setKeyListener(KeyListeners.allCapsFlaggedListener);
        }
    }
}
