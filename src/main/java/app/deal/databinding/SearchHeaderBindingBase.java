/*
 * Holds the five bindable values of a search-results section header: title, action label, suffix,
 * result count and action listener. A concrete subclass implements the setters and decides how
 * each value reaches the views. No view references are exposed, so callers can change the header
 * only through these setters.
 */
package app.deal.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the section header of the deal search results
 * (item_deal_search_result_title): the section title with its result count, and an action that
 * opens the full list of that section.
 */
public abstract class SearchHeaderBindingBase extends ViewDataBinding {

    // variables
    @Bindable
    protected String title;
    @Bindable
    protected String actionLabel;
    @Bindable
    protected String suffix;
    /**
     * count is a primitive, so it is 0 until setCount is called and can never be null the way the
     * string values can.
     */
    @Bindable
    protected int count;
    @Bindable
    protected View.OnClickListener clickListener;

    protected SearchHeaderBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setActionLabel(@Nullable String actionLabel);

    /**
     * Text put after the action label.
     */
    public abstract void setSuffix(@Nullable String suffix);

    /**
     * Number of results in the section.
     */
    public abstract void setCount(int count);

    /**
     * Listener of the action.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
