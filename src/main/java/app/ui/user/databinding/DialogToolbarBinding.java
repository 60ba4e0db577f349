/*
 * Declares what the dialog toolbar bindings share: two views that each subclass supplies through
 * the constructor, two bindable variables holding the last title and listener, and abstract
 * setters that each subclass must implement to push those values into its views.
 */
package app.ui.user.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.binding3.ToolbarBinding;

/**
 * Base for the two variants of dialog_style_toolbar, the bar of pages shown as a dialog on
 * tablets: an included surface toolbar (toolbarInclude) whose close button closes the page, and a
 * shadow under it. Pages include the layout and reach either variant through this type.
 */
public abstract class DialogToolbarBinding extends ViewDataBinding {

    // views
    public final View shadow;
    public final ToolbarBinding toolbarInclude;
    // variables
    @Bindable
    protected String title;
    @Bindable
    protected View.OnClickListener closeListener;

    /**
     * Subclasses pass in shadow and toolbarInclude already taken from root; localFieldCount goes
     * to ViewDataBinding as the number of observables the subclass will watch.
     */
    protected DialogToolbarBinding(Object bindingComponent, View root, int localFieldCount
        , View shadow
        , ToolbarBinding toolbarInclude
    ) {
        super(bindingComponent, root, localFieldCount);
        this.shadow = shadow;
        this.toolbarInclude = toolbarInclude;
    }

    /**
     * Title of the included toolbar.
     */
    public abstract void setTitle(String title);

    /**
     * Listener of the close button of the included toolbar.
     */
    public abstract void setCloseListener(View.OnClickListener closeListener);
}
