/*
 * Abstract base for refresh-list layouts. It holds the refresh layout, scroll view, no-data icon,
 * empty text and recycler view as public final fields, along with the four values that subclasses
 * bind. Callers use the abstract setters; a subclass such as RefreshEmptyBinding stores each value
 * into these fields and schedules a rebind.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import belmevo.app.uikit.widget.refreshview.CustomRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
    public final CustomRefreshLayout refreshLayout;
    public final NestedScrollView scrollView;
    public final ImageView noDataIcon;
    public final TextView emptyText;
    public final RecyclerView recyclerView;
    /**
     * Set by subclass setters and read back in their executeBindings rather than pushed to the
     * views directly.
     */
    protected String title;
    protected Boolean loading;
    protected Boolean refreshing;
    protected Boolean hasMore;

    protected RefreshListBinding(Object bindingComponent, View root, int localFieldCount,
                                 CustomRefreshLayout refreshLayout, NestedScrollView scrollView, ImageView noDataIcon, TextView emptyText, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.noDataIcon = noDataIcon;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
    }

    public abstract void setTitle(String title);

    public abstract void setLoading(Boolean loading);


    public abstract void setRefreshing(Boolean refreshing);

    public abstract void setHasMore(Boolean hasMore);
}
