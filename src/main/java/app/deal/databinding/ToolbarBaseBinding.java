package app.deal.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding3.ToolbarBinding;

/**
 * Base for a layout that embeds a toolbar binding. Registering it as contained makes this binding
 * its parent.
 */
public abstract class ToolbarBaseBinding extends ViewDataBinding {

    // variables
    protected String title;
    public final ToolbarBinding toolbar;

    protected ToolbarBaseBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }

     public abstract void setLabel(String bindingData);
}
