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
    /**
     * The same toolbar binding, under the name the store description page uses.
     */
    public final ToolbarBinding toolbarLayout;

    protected ToolbarBaseBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.toolbarLayout = toolbar;
        setContainedBinding(this.toolbar);
    }

     public abstract void setLabel(String bindingData);

    /**
     * The text under the toolbar, which the label shows.
     */
    public void setDescription(String description) {
        setLabel(description);
    }
}
