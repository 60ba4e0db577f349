/*
 * Declares one view field, the sticky-header list that is the layout's root, and keeps the
 * reference the constructor receives.
 */
package app.core.view.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Binding of view_common_stickylistview: a list with sticky section headers, the root itself.
 */
public abstract class StickyListViewBinding extends ViewDataBinding {

    // views
    public final StickyListHeadersListView listView;

    protected StickyListViewBinding(Object bindingComponent, View root, int localFieldCount
        , StickyListHeadersListView listView
    ) {
        super(bindingComponent, root, localFieldCount);
        // The sticky-header list view that callers give their adapter.
        this.listView = listView;
    }
}
