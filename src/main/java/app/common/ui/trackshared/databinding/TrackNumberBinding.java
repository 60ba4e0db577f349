/*
 * Abstract binding for a row whose number is still loading. displayNumber is its only bindable
 * variable, and the generated subclass implements its setter.
 */
package app.common.ui.trackshared.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_common_track_no_loading: the row of a tracking number whose result is still
 * being fetched. It shows the number with a progress indicator; the caller sets the row's click on
 * the root.
 */
public abstract class TrackNumberBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected String displayNumber;

    protected TrackNumberBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The caller passes the number as it should appear in the row. No formatting happens here.
     */
    public abstract void setDisplayNumber(String displayNumber);
}
