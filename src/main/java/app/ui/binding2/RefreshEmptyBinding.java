/*
 * Binds a refresh layout, an empty-state panel and a scrolling content area from four values kept
 * in RefreshListBinding: an empty-state title, two Boolean switches and a refreshing flag. Each
 * setter stores its value, sets a dirty bit under the lock, notifies and requests a rebind.
 * executeBindings then applies only the groups whose bit, or the full-refresh bit 16, is set.
 * setLoading writes the hasMore field, which drives visibility, and setHasMore writes the loading
 * field, which drives the pull-down switch.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.BR;
import app.track.databinding.ViewIds;
import app.ui.binding.adapter.RefreshLayoutBindings;
import app.ui.binding.adapter.ViewBindings;

import belmevo.app.uikit.widget.refreshview.CustomRefreshLayout;

public class RefreshEmptyBinding extends RefreshListBinding {
    private static final ViewDataBinding.IncludedLayouts nullIncludeRef = null;
    /**
     * Views found by id rather than by tag: the recycler view goes to slot 5 and the no-data image
     * to slot 6.
     */
    private static final SparseIntArray idMap;

    static {
        idMap = new SparseIntArray();
        idMap.put(ViewIds.recycler_view, 5);
        idMap.put(ViewIds.no_data_iv, 6);
    }

    private final FrameLayout contentContainer;
    private final FrameLayout emptyContainer;
    /**
     * Bits: 1 title, 2 visibility switch, 4 pull-down switch, 8 refreshing, 16 full refresh.
     */
    private long dirtyFlags = -1L;

    public RefreshEmptyBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots: 0 and 1 are the two FrameLayouts, 2 the refresh layout, 3 the scroll view,
        // 4 the empty text, and 5 and 6 come from idMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, nullIncludeRef, idMap));
    }

    @Override
    public boolean setVariable(int id, Object value) {
        if (BR.noDataText == id) {
            this.setTitle((String) value);
        } else if (BR.showEmpty == id) {
            this.setLoading((Boolean) value);
        } else if (BR.pullEnabled == id) {
            this.setHasMore((Boolean) value);
        } else {
            if (BR.refreshing != id) {
                return false;
            }

            this.setRefreshing((Boolean) value);
        }

        return true;
    }


    @Override
    public void setLoading(Boolean visibility) {
        super.hasMore = visibility;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.showEmpty);
        super.requestRebind();
    }

    @Override
    public void setRefreshing(Boolean value) {
        super.refreshing = value;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(BR.refreshing);
        super.requestRebind();
    }

    @Override
    public void setHasMore(Boolean value) {
        super.loading = value;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.pullEnabled);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String titleValue = super.title;
        Boolean hasMoreValue = super.hasMore;
        Boolean loadingValue = super.loading;
        Boolean refreshingValue = super.refreshing;
        long titleFlags = flags & 17L;
        // Mask 18 is bit 2 plus full refresh; for example setLoading(true) gives contentVisible
        // false, so the empty container is handed true and the scroll view false.
        long visibilityFlags = flags & 18L;
        boolean contentVisible = false;
        boolean pullEnabled = false;
        if (visibilityFlags != 0L) {
            // safeUnbox maps null to false, so with no value the scroll view is handed true while
            // the empty container is handed the raw null.
            contentVisible = !ViewDataBinding.safeUnbox(hasMoreValue);
        }

        long pullFlags = flags & 20L;
        if (pullFlags != 0L) {
            pullEnabled = ViewDataBinding.safeUnbox(loadingValue);
        }

        long refreshFlags = flags & 24L;
        if (refreshFlags != 0L) {
            // The refreshing value is passed as the raw Boolean, null included.
            RefreshLayoutBindings.setRefreshing(this.refreshLayout, refreshingValue);
        }

        if (pullFlags != 0L) {
            RefreshLayoutBindings.setPullDownEnabled(this.refreshLayout, pullEnabled);
        }

        if (visibilityFlags != 0L) {
            ViewBindings.setVisibility(this.emptyContainer, (Boolean) null, hasMoreValue);
            ViewBindings.setVisibility(this.scrollView, (Boolean) null, contentVisible);
        }

        if (titleFlags != 0L) {
            TextViewBindingAdapter.setText(this.emptyText, titleValue);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any earlier bits are dropped; bit 16 alone is in every mask, so all four values are
            // reapplied.
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    private RefreshEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor receives slots 2 to 6 as the shared views; a local field count of
        // 0 means nothing observable is tracked.
        super(bindingComponent, root, 0, (CustomRefreshLayout) bindings[2], (NestedScrollView) bindings[3], (ImageView) bindings[6], (TextView) bindings[4], (RecyclerView) bindings[5]);
        this.dirtyFlags = -1L;
        this.refreshLayout.setTag((Object) null);
        this.contentContainer = (FrameLayout) bindings[0];
        this.contentContainer.setTag((Object) null);
        this.emptyContainer = (FrameLayout) bindings[1];
        this.emptyContainer.setTag((Object) null);
        this.scrollView.setTag((Object) null);
        this.emptyText.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setTitle(String value) {
        super.title = value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.noDataText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every field-change callback is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
