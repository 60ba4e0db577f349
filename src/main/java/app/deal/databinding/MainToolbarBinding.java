/*
 * Declares the toolbar binding's Toolbar view and two bindable variables kept in protected fields.
 * The setters are abstract, so a concrete subclass defines how each value reaches the views.
 */
package app.deal.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the deals main toolbar (toolbar_deals_main): a search box that opens the
 * deal search, inside the root Toolbar, which carries the area switch item on its right.
 */
public abstract class MainToolbarBinding extends ViewDataBinding {

    // views
    public final Toolbar areaSwitcher;
    // variables
    @Bindable
    protected String navigationIcon;
    @Bindable
    protected View.OnClickListener navigationClickListener;

    protected MainToolbarBinding(Object bindingComponent, View root, int localFieldCount
        , Toolbar areaSwitcher
    ) {
        super(bindingComponent, root, localFieldCount);
        this.areaSwitcher = areaSwitcher;
    }

    /**
     * Text shown in the search box.
     */
    public abstract void setNavigationIcon(@Nullable String navigationIcon);

    /**
     * Listener of the search box.
     */
    public abstract void setNavigationClickListener(@Nullable View.OnClickListener navigationClickListener);
}
