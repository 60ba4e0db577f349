/*
 * Declares the binding type for a list with an empty view. It holds the RecyclerView and the
 * bindable empty and emptyText, whose setters a subclass supplies. setLoading and setRefreshing
 * pass their flag to setEmpty unchanged.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of view_common_recycler_view_with_empty: a list with a text shown in its place while it
 * is empty. BindingUtils.getEmptyView inflates it into a page stub.
 */
public abstract class PlanListView extends ViewDataBinding {

    // views
    public final RecyclerView recyclerView;
    // variables
    @Bindable
    protected boolean empty;
    @Bindable
    protected String emptyText;

    protected PlanListView(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Shows the empty text instead of the list.
     */
    public abstract void setEmpty(boolean empty);

    public abstract void setEmptyText(String emptyText);

    /**
     * Other names for setEmpty; as in RefreshEmptyBinding, a list's "loading" flag is the flag of
     * its empty view.
     */
    public void setLoading(boolean loading) {
        setEmpty(loading);
    }

    public void setRefreshing(boolean refreshing) {
        // As in setLoading, the value is not negated: refreshing true means setEmpty(true).
        setEmpty(refreshing);
    }
}
