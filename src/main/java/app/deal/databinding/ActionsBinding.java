/*
 * Declares the three bindable variables of the hot links row, with abstract setters that an
 * implementing subclass provides to push the values into the layout.
 */
package app.deal.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the hot links row of the deals main page (item_deals_main_link): a title
 * and a description on a card that opens the link list when tapped.
 */
public abstract class ActionsBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected String title;
    @Bindable
    protected String description;
    @Bindable
    protected View.OnClickListener onClickListener;

    /**
     * Protected, so only a subclass calls it, passing the inflated row view as root.
     */
    protected ActionsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setDescription(@Nullable String description);

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
