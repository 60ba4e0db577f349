/*
 * Abstract data-binding base whose subclasses, such as ButtonRowBinding, keep their label and
 * click listener in these fields.
 */
package app.deal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ClickableLabelBinding extends ViewDataBinding {

    // variables
    protected View.OnClickListener clickListener;
    protected String label;

    protected ClickableLabelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
