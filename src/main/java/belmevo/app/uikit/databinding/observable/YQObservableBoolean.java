/*
 * A Boolean holder whose changes notify data-binding listeners, made with or without a starting
 * value.
 */
package belmevo.app.uikit.databinding.observable;

import androidx.databinding.ObservableField;

/**
 * An observable flag for data binding. It starts as null unless a value is given, so readers that
 * unbox it must set it first. getValue/setValue are the same as get/set.
 */
public class YQObservableBoolean extends ObservableField<Boolean> {

    public YQObservableBoolean() {
        super();
    }

    /**
     * The primitive argument is boxed, so an instance made this way does not start as null.
     */
    public YQObservableBoolean(boolean value) {
        super(value);
    }

    public Boolean getValue() {
        return get();
    }

    public void setValue(Boolean value) {
        set(value);
    }
}
