/*
 * Declares the contract for the surface app bar binding: a title and a navigation listener held in
 * bindable fields, and the included toolbar binding exposed under four field names that all hold
 * the same object. A subclass implements the two abstract setters. The two extra listener setters
 * only forward to setNavigationClickListener, so overriding that one method covers all three
 * names.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of appbar_common_surface: an app bar holding the surface toolbar, included as a
 * ToolbarBinding. The title and the navigation listener set here are passed on to that toolbar.
 * Callers reach the included toolbar as appBar, toolbarLayout, toolbarBinding or toolbarContainer.
 */
public abstract class AppBarBinding extends ViewDataBinding {

    // included toolbar
    public final ToolbarBinding toolbarLayout;
    public final ToolbarBinding appBar;
    public final ToolbarBinding toolbarBinding;
    public final ToolbarBinding toolbarContainer;
    // variables
    @Bindable
    protected String title;
    @Bindable
    protected View.OnClickListener navigationClickListener;

    /**
     * The subclass passes the included toolbar binding once, and all four public fields are set to
     * it.
     */
    protected AppBarBinding(Object bindingComponent, View root, int localFieldCount
        , ToolbarBinding toolbarLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.appBar = toolbarLayout;
        this.toolbarBinding = toolbarLayout;
        this.toolbarContainer = toolbarLayout;
        setContainedBinding(this.toolbarLayout);
    }

    /**
     * The subclass decides how and when the stored title reaches the included toolbar.
     */
    public abstract void setTitle(String title);

    /**
     * Listener of the toolbar's back or close control.
     */
    public abstract void setNavigationClickListener(View.OnClickListener navigationClickListener);

    /**
     * Holds no state of its own; it is another name for setNavigationClickListener.
     */
    public void setNavigationListener(View.OnClickListener listener) {
        setNavigationClickListener(listener);
    }

    public void setNavigationOnClickListener(View.OnClickListener listener) {
        setNavigationClickListener(listener);
    }
}
