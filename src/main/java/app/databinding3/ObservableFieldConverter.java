/*
 * Converter used when bindings recompute: it maps each ObservableField to its current get() value,
 * which is the form the listener's callback receives.
 */
package app.databinding3;

import androidx.databinding.ObservableField;
import belmevo.app.fundamental.Tools.CollectionUtils2;

class ObservableFieldConverter implements CollectionUtils2.Converter<ObservableField, Object> {
    final BindingScope owner;
    ObservableFieldConverter(BindingScope owner) {
        this.owner = owner;
    }

    @Override
    public Object convert(ObservableField input) {
        return input.get();
    }
}
