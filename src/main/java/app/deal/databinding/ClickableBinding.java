/*
 * Abstract data-binding base holding a label string and a click listener for subclasses to store
 * and bind.
 */
package app.deal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ClickableBinding extends ViewDataBinding{

    // variables
    protected String label;
    protected View.OnClickListener clickListener;

    protected ClickableBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
