/*
 * Abstract data-binding base holding the label and click listener that TextRowBinding stores and
 * binds to its title view.
 */
package app.deal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ClickableTextBinding extends ViewDataBinding {

    // variables
    protected View.OnClickListener clickListener;
    protected String label;

    protected ClickableTextBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
