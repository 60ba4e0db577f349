/*
 * Declares the binding type for a toolbar layout: one Toolbar exposed under five field names, plus
 * two bindable variables, title and clickListener, whose setters a subclass supplies. The two
 * listener helpers are other names for setClickListener.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of toolbar_common_primary: one Toolbar with a title and a navigation click. Callers look
 * the Toolbar up as toolbar, toolbarView, container, menuView or menuContainer; all name the root.
 */
public abstract class PageToolbarBinding extends ViewDataBinding {

    // views
    public final Toolbar toolbar;
    public final Toolbar toolbarView;
    public final Toolbar container;
    public final Toolbar menuView;
    public final Toolbar menuContainer;
    // variables
    @Bindable
    protected String title;
    @Bindable
    protected View.OnClickListener clickListener;

    protected PageToolbarBinding(Object bindingComponent, View root, int localFieldCount
        , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        // The same Toolbar is stored in all five fields, so each name reaches the same view.
        this.toolbar = toolbar;
        this.toolbarView = toolbar;
        this.container = toolbar;
        this.menuView = toolbar;
        this.menuContainer = toolbar;
    }

    public abstract void setTitle(String title);

    /**
     * Listener of the navigation icon.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    public void setBackListener(View.OnClickListener listener) {
        // setBackListener and setNavigationClickListener both end in the same abstract setter, so
        // a call to any of the three sets the one clickListener variable.
        setClickListener(listener);
    }

    public void setNavigationClickListener(View.OnClickListener listener) {
        setClickListener(listener);
    }
}
