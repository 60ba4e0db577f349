/*
 * Abstract binding base holding an icon resource id, a text and a click listener, which
 * IconTextBinding sets and binds to its views.
 */
package app.deal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBaseBinding extends ViewDataBinding {

    protected Integer iconResId;
    protected String text;
    protected View.OnClickListener clickListener;

    protected IconTextBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
