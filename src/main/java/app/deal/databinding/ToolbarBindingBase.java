/*
 * Stores the toolbar's hint and its two listeners as bindable values and leaves the real setters
 * to a concrete subclass; the concrete alias setters here only forward to them. Calling an alias
 * therefore has exactly the effect of calling the matching abstract setter, including its dirty
 * marking and rebind. Whichever name is used, the last call wins.
 */
package app.deal.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the deals search toolbar (toolbar_deals_search): an icon button (back) and
 * a search box showing a hint that opens the search when tapped.
 * Pages reach the root Toolbar as toolbar, searchBar or container, and set the hint and the two
 * listeners under their own names; those setters forward to text, clickListener and
 * containerClickListener.
 */
public abstract class ToolbarBindingBase extends ViewDataBinding {

    // views
    public final Toolbar toolbar;
    public final Toolbar searchBar;
    public final Toolbar container;
    // variables
    @Bindable
    protected View.OnClickListener clickListener;
    @Bindable
    protected View.OnClickListener containerClickListener;
    @Bindable
    protected String text;

    protected ToolbarBindingBase(Object bindingComponent, View root, int localFieldCount
        , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        // All three view fields hold the same Toolbar instance, so a change made through one of
        // them shows through the others.
        this.searchBar = toolbar;
        this.container = toolbar;
    }

    /**
     * Listener of the icon button.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * Listener of the search box.
     */
    public abstract void setContainerClickListener(View.OnClickListener containerClickListener);

    /**
     * Hint shown in the search box.
     */
    public abstract void setText(String text);

    public void setHint(String hint) {
        setText(hint);
    }

    public void setSearchHint(String hint) {
        setText(hint);
    }

    public void setSearchClickListener(View.OnClickListener listener) {
        setClickListener(listener);
    }

    /**
     * Unlike setSearchClickListener, this goes to the search box listener and not to the icon
     * button.
     */
    public void setOnSearchClickListener(View.OnClickListener listener) {
        setContainerClickListener(listener);
    }

    public void setClickHandler(View.OnClickListener listener) {
        setContainerClickListener(listener);
    }

    public void setOnBackClickListener(View.OnClickListener listener) {
        setClickListener(listener);
    }

    public void setNavigationClickHandler(View.OnClickListener listener) {
        setClickListener(listener);
    }

    /**
     * Sort also lands on the search box listener, so it replaces any listener set through
     * setOnSearchClickListener or setClickHandler, and those replace it in turn.
     */
    public void setSortClickListener(View.OnClickListener listener) {
        setContainerClickListener(listener);
    }
}
