/*
 * Wraps a layout whose root is a `RecyclerView`, which the superclass `ListLayoutBinding` receives
 * in its constructor. No variables are bound, so the only bit used is the full-rebind bit `0x1`.
 * `executeBindings` just takes and clears the flags, which is what makes `hasPendingBindings` turn
 * false after the first pass. Filling the list is up to whoever uses the inherited `recyclerView`.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.common.track.module.binding.ListLayoutBinding;

/**
 * Binding built for item_track_search_category_group. The root is the nested list (slot 0) of the
 * searched numbers' chips.
 * It declares no variables; bit 0x1 is the full rebind.
 */
public class ItemTrackSearchCategoryGroupBinding extends ListLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The initial all-ones value is replaced by `0x1` in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemTrackSearchCategoryGroupBinding(DataBindingComponent bindingComponent, View root) {
        // The array holds one view, the root list, at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemTrackSearchCategoryGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list is handed to the superclass, which exposes it as `recyclerView`; this class
        // keeps no view field of its own.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks a pass as pending, even though the pass has no views to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass; no view is written here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
