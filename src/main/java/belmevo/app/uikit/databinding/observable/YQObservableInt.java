/*
 * An Integer holder whose changes notify data-binding listeners; it can hold null as a value of
 * its own.
 */
package belmevo.app.uikit.databinding.observable;

import androidx.databinding.ObservableField;

/**
 * An observable number for data binding. It may hold null (for example "no tag chosen"), which is
 * also the value of a new instance made without one. getValue/setValue are the same as get/set;
 * subclasses that react to changes override set(Integer), which every setter goes through.
 */
public class YQObservableInt extends ObservableField<Integer> {

    public YQObservableInt() {
        super();
    }

    public YQObservableInt(int value) {
        super(value);
    }

    public Integer getValue() {
        return get();
    }

    /**
     * null is accepted and goes through set like any other value.
     */
    public void setValue(Integer value) {
        set(value);
    }
}
