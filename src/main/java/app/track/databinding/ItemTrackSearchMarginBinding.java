/*
 * Binds one optional Integer to the height of a single root view. setMargin stores the value and
 * marks bit 0x1, invalidateAll marks 0x2 for a full pass, and executeBindings, run later by the
 * framework, applies the height when either bit is set.
 */
package app.track.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.BR;
import app.ui.binding.adapter.ViewBindings;

/**
 * Binding of item_track_search_category_margin and item_track_search_package_margin, the empty rows
 * between the sections of the search screen. margin is the row's height in pixels.
 */
public class ItemTrackSearchMarginBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final View mboundView0;
    // variables
    private Integer margin;
    /**
     * Starts with every bit set, so nothing counts as clean before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemTrackSearchMarginBinding(DataBindingComponent bindingComponent, View root) {
        // One binding slot: the root itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemTrackSearchMarginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.margin == variableId) {
            setMargin((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMargin(Integer margin) {
        this.margin = margin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.margin);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock; a setMargin that lands during the pass
            // sets its bit again and so asks for another.
            mDirtyFlags = 0;
        }
        Integer margin = this.margin;

        // 0x3 covers the margin bit and the full-pass bit, so the first pass after construction
        // applies a margin set before it.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null margin leaves the height as the layout inflated it.
            if (margin != null) {
                ViewBindings.setHeight(this.mboundView0, margin);
            }
        }
    }
}
