/*
 * Abstract binding for one link button with a text and a click listener. DealCardBaseBinding holds
 * three of them, and the card binding invalidates, polls and executes each of them along with
 * itself.
 */
package app.deal.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LinkButtonBinding extends ViewDataBinding {

    protected String text;
    protected View.OnClickListener clickListener;

    protected LinkButtonBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setText(@Nullable String text);

}
