/*
 * A String holder whose changes notify data-binding listeners, made empty (null) or with a
 * starting text.
 */
package belmevo.app.uikit.databinding.observable;

import androidx.databinding.ObservableField;

/**
 * An observable text for two-way data binding. getValue/setValue are the same as get/set; a set
 * with an unchanged value notifies nobody.
 */
public class YQObservableString extends ObservableField<String> {

    public YQObservableString() {
        super();
    }

    /**
     * A null argument gives the same start as the constructor without arguments.
     */
    public YQObservableString(String value) {
        super(value);
    }

    public String getValue() {
        return get();
    }

    public void setValue(String value) {
        set(value);
    }
}
