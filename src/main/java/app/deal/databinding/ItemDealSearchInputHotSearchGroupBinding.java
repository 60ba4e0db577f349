/*
 * Binds a layout whose root is a LinearLayout holding a RecyclerView, and hands that RecyclerView
 * to the parent binding type. The constructor fills a two-slot view array, clears the root's tag
 * and calls invalidateAll, which sets the full-rebind bit and schedules a pass. There are no
 * variables, so executeBindings only clears the flag, and hasPendingBindings turns false once that
 * pass has run.
 */
package app.deal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import belmevo.app.R;

/**
 * Binding of item_deal_search_input_hot_search_group. The word list is found by id; there are no
 * variables.
 */
public class ItemDealSearchInputHotSearchGroupBinding extends DealSearchHotGroupBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the view id to slot 1, so mapBindings stores the list at that index even though no
        // binding expression refers to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // bit 0: full rebind
    private long mDirtyFlags = -1L;

    public ItemDealSearchInputHotSearchGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root (0) and the word list (1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDealSearchInputHotSearchGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches; with none, onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings found the root through its binding tag; clearing it leaves the tag free for
        // other use.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: bit 0 is the only bit, so the result is the same.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll uses, so the 64-bit flag is read and
            // written consistently across threads.
            mDirtyFlags = 0;
        }
    }
}
