package app.ui.binding2;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import app.ui.binding.adapter.EditTextBindings;

/**
 * Inverse binding listener that copies the input field's text into the owner's observable string.
 */
class FieldChangeListener implements InverseBindingListener {
    final ActivityTrackInputBinding owner;

    FieldChangeListener(ActivityTrackInputBinding owner) {
        this.owner = owner;
    }

    @Override
    public void onChange() {
        // The owner's field is read on every change, so a replaced observableText takes effect.
        // While it is null, the typed text is dropped.
        String textString = EditTextBindings.getTextString(owner.inputField);
        ObservableField trackStrField = owner.observableText;
        if (trackStrField != null) {
            // Set track str value.
            //noinspection unchecked
            trackStrField.set(textString);
        }
    }
}
