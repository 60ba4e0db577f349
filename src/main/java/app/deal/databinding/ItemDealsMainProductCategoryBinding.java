/*
 * Binds a layout with a ViewPager and an indicator row, both found by id because no binding
 * expression refers to them, and hands them to the parent type. The constructor fills three slots,
 * clears the root's tag and requests a full rebind. There are no variables, so that pass only
 * clears the dirty flag, and hasPendingBindings is false from then on until the next
 * invalidateAll.
 */
package app.deal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import belmevo.app.R;

/**
 * Binding of item_deals_main_product_category. The pager and the indicator row are found by id;
 * there are no variables.
 */
public class ItemDealsMainProductCategoryBinding extends CategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These ids put the pager at index 1 and the indicator row at index 2 of the array that
        // mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.indicator, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // bit 0: full rebind
    private long mDirtyFlags = -1L;

    public ItemDealsMainProductCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root (0), the pager (1) and the indicator row (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDealsMainProductCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indicator goes first and the pager second, in the parent constructor's parameter
        // order; swapping the two casts would throw ClassCastException during construction.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (ViewPager) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Views found only by id carry no binding tag, so only the root's tag is cleared.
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
            mDirtyFlags = 0;
        }
    }
}
