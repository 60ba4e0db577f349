/*
 * Declares the contract for the primary app bar binding: a bindable title and navigation listener,
 * and the included PageToolbarBinding exposed as four final fields that hold one object.
 * AppbarCommonPrimaryBinding implements the two abstract setters and copies both values into the
 * toolbar binding during its bindings pass. The extra listener setters keep no state, so any
 * change in behavior belongs in the one override of setNavigationClickListener.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of appbar_common_primary: an app bar holding the primary toolbar, which is included as a
 * PageToolbarBinding. The title and the navigation listener set here are passed on to that toolbar.
 * Callers reach the included toolbar as toolbar, toolbarBinding, toolbarContainer or binding, and
 * set the navigation listener under several names; each name below forwards to one setter.
 */
public abstract class AppBarView extends ViewDataBinding {

    // included toolbar
    public final PageToolbarBinding toolbar;
    /**
     * Holds the same object as toolbar and is assigned once in the constructor.
     */
    public final PageToolbarBinding toolbarBinding;
    public final PageToolbarBinding toolbarContainer;
    public final PageToolbarBinding binding;
    // variables
    @Bindable
    protected String title;
    @Bindable
    protected View.OnClickListener navigationClickListener;

    protected AppBarView(Object bindingComponent, View root, int localFieldCount
        , PageToolbarBinding toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.toolbarBinding = toolbar;
        this.toolbarContainer = toolbar;
        this.binding = toolbar;
        setContainedBinding(this.toolbar);
    }

    /**
     * A subclass stores the title and applies it to the toolbar on its next bindings pass.
     */
    public abstract void setTitle(String title);

    /**
     * Listener of the toolbar's navigation (back or close) icon.
     */
    public abstract void setNavigationClickListener(View.OnClickListener navigationClickListener);

    /**
     * Every alias from here down passes its argument unchanged, including null.
     */
    public void setNavigationListener(View.OnClickListener listener) {
        setNavigationClickListener(listener);
    }

    public void setNavigationOnClickListener(View.OnClickListener listener) {
        setNavigationClickListener(listener);
    }

    public void setOnNavigationClickListener(View.OnClickListener listener) {
        setNavigationClickListener(listener);
    }

    public void setNavigationClick(View.OnClickListener listener) {
        setNavigationClickListener(listener);
    }

    public void setBackClickListener(View.OnClickListener listener) {
        setNavigationClickListener(listener);
    }

    public void setBackListener(View.OnClickListener listener) {
        setNavigationClickListener(listener);
    }

    public void setOnBack(View.OnClickListener listener) {
        setNavigationClickListener(listener);
    }
}
